// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry this build reaches
// serves: a load answers later on the main looper; show() shows nothing and only marks the loaded
// ad as shown, which wasShown() reports.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The answer is posted, so a listener set right after loadAd still gets it. */
    public void loadAd(AdRequest request) {
        final String id = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!AdRequest.canFill(id)) {
                if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                return;
            }
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Does nothing before a successful load. */
    public void show() {
        if (loaded) {
            shown = true;
        }
    }

    public boolean wasShown() {
        return shown;
    }
}
