/*
 * Loads an AdMob interstitial and shows it as soon as it finishes loading. The FrameLayout is used
 * only for the null check, and the ad is built from the inherited context. Load results reach the
 * callback through AdMobListener.
 */
package com.ao.one.admob3;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.ao.abin.IABCallback;
import com.ao.abin.IAbsView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * gg管理穿插类
 */

public class AdInterstitialView extends IAbsView {
    private IABCallback callback;
    private InterstitialAd mInterstitialAd;

    @Override
    public void show(FrameLayout ll, IABCallback callback) {
        if (ll == null) {
            return;
        }
        this.callback = callback;
        String adId = Admod3Config.INSTST_ID;
        // A null or empty interstId falls back to Admod3Config.INSTST_ID.
        adId = TextUtils.isEmpty(interstId) ? adId : interstId;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(adId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The super call lets AdMobListener report success to the callback first; only then is the
        // ad displayed.
        mInterstitialAd.setAdListener(new AdMobListener(callback) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void destroy() {

    }
}
