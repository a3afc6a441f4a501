/*
 * Shows a 50-dp-high Facebook Audience Network banner in a given FrameLayout and reports load
 * results and clicks to an IABCallback through FAdListener. show() picks a banner id, replaces any
 * earlier AdView and starts a new load. The view is added to the frame only after a successful
 * load. destroy() releases the current AdView.
 */
package com.facebook.aos;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.ao.abin.IABCallback;
import com.ao.abin.IAbsView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.rc.onefbads.FbAds;

public class AdBannerView extends IAbsView {

    private String BAN_KEY = "0";
    private AdView adView;

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void show(FrameLayout frameLayout, IABCallback callback) {

        // context is an inherited field, and it has to be set before the AdView is built because
        // the AdView constructor takes it.
        context = frameLayout.getContext();

        // A null or empty bannerId falls back to the default id from FbAds. The fallback is stored
        // in bannerId, so later calls reuse it.
        if (TextUtils.isEmpty(bannerId)) {
            bannerId = FbAds.Inner_Banner_Id;
        }
        // Remove and destroy the previous banner first so repeated show() calls never leave two
        // AdViews alive or in the frame.
        if (adView != null) {
            frameLayout.removeView(adView);
            adView.destroy();
            adView = null;
        }

        Logger.i(" bid = " + bannerId);
        adView = new AdView(context, bannerId, AdSize.BANNER_HEIGHT_50);
        // The anonymous subclass calls super, so onFinish and onClick reporting stays the same. It
        // only adds the view. For a null ad, super has already reported onFinish(false), and the
        // view stays detached.
        adView.setAdListener(new FAdListener(callback) {
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                if (ad == null) {
                    return;
                }
                frameLayout.addView(adView);
            }
        });
        adView.loadAd();
    }
}
