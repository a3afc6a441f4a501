/*
 * Loads a Facebook Audience Network interstitial, shows it as soon as it loads and reports the
 * outcome to an IABCallback. show() uses the frame only to get a Context. It falls back to the
 * default interstitial id, destroys any previous InterstitialAd and starts a new load with no
 * media caching. destroy() releases the current ad.
 */
package com.facebook.aos;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.ao.abin.IABCallback;
import com.ao.abin.IAbsView;
import com.facebook.ads.Ad;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.rc.onefbads.FbAds;

import java.util.EnumSet;

public class AdInterstView extends IAbsView {

    InterstitialAd interstitialAd;

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void show(FrameLayout layout, IABCallback iabCallback) {

        context = layout.getContext();

        // A null or empty interstId is replaced by the FbAds default and stored for later calls.
        if (TextUtils.isEmpty(interstId)) {
            interstId = FbAds.Inner_Interst_Id;
        }
        Logger.d("interstId " + interstId);

        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        Logger.i(" iid = " + interstId);
        interstitialAd = new InterstitialAd(context, interstId);
        interstitialAd.loadAd(EnumSet.of(CacheFlag.NONE));

        // The anonymous subclass replaces the parent's onAdLoaded, which always reports success.
        // Here a null ad reports onFinish(false) and nothing is shown. onError still runs through
        // the parent and reports onFinish(false).
        interstitialAd.setAdListener(new FAdListener.FInterstitialAdListener(iabCallback) {
            @Override
            public void onAdLoaded(Ad ad) {
                iabCallback.onFinish(ad != null);
                if (ad != null) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                iabCallback.onClick(true);
            }
        });

    }
}
