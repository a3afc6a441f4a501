// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// a banner that shows nothing. A load answers later on the main looper; once loaded, a click on the
// view reaches the listener's onAdClicked. After destroy() nothing more is reported.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (!AdError.canFill(placementId)) {
                if (adListener != null) adListener.onError(this, AdError.noFill());
                return;
            }
            setOnClickListener(v -> {
                if (adListener != null && !destroyed) adListener.onAdClicked(this);
            });
            if (adListener != null) adListener.onAdLoaded(this);
        });
    }

    public void destroy() {
        destroyed = true;
        setOnClickListener(null);
    }
}
