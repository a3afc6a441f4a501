// Stand-in for Google Mobile Ads native formats (com.google.android.gms.ads.formats), which no
// registry this build reaches serves: a plain frame that keeps the ad and its call to action view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private UnifiedNativeAd nativeAd;
    private View callToActionView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }
}
