// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// an interstitial that shows nothing. A load answers later on the main looper, so a listener set
// right after loadAd still gets it; show() on a loaded ad reports onInterstitialDisplayed. After
// destroy() nothing more is reported.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(EnumSet<CacheFlag> cacheFlags) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (!AdError.canFill(placementId)) {
                if (adListener != null) adListener.onError(this, AdError.noFill());
                return;
            }
            loaded = true;
            if (adListener != null) adListener.onAdLoaded(this);
        });
    }

    /** Does nothing before a successful load or after destroy(). */
    public void show() {
        if (loaded && !destroyed && adListener != null) {
            adListener.onInterstitialDisplayed(this);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
