/*
 * Adapts AdMob ad events to an IABCallback. A click reports onClick(true) and a load reports
 * onFinish(true). A load failure logs the error code and reports onFinish(false), while an
 * impression is only logged. A null callback is tolerated, in which case events are only logged or
 * ignored.
 */
package com.ao.one.admob3;

import android.util.Log;

import com.ao.abin.IABCallback;
import com.google.android.gms.ads.AdListener;

public class AdMobListener extends AdListener {
    /**
     * This may be null; every use is guarded.
     */
    private IABCallback callback;

    public AdMobListener(IABCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (callback != null) callback.onClick(true);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.e(Admod3Config.ABS_NAME, "adz.na.onAdImpression");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.e(Admod3Config.ABS_NAME, "adz.na.onAdFailedToLoad " + errorCode);
        if (callback != null) callback.onFinish(false);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.e(Admod3Config.ABS_NAME, "adz.na.onAdLoaded");
        if (callback != null) callback.onFinish(true);
    }
}
