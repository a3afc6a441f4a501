// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// one native ad. Its load answers later on the main looper with onAdLoaded, or onError for a null
// or empty placement id. After destroy() nothing more is reported.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(MediaCacheFlag mediaCacheFlag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (!AdError.canFill(placementId)) {
                if (adListener != null) adListener.onError(this, AdError.noFill());
                return;
            }
            fill(1);
            if (adListener != null) adListener.onAdLoaded(this);
        });
    }
}
