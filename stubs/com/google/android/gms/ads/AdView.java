// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry this build reaches
// serves: a banner that shows nothing. A load answers later on the main looper; once loaded, a
// click on the view reaches the listener's onAdClicked.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final String id = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!AdRequest.canFill(id)) {
                if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                return;
            }
            setOnClickListener(v -> {
                if (adListener != null) adListener.onAdClicked();
            });
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
