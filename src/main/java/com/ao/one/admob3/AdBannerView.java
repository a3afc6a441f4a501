/*
 * Shows an AdMob banner inside a given FrameLayout. It picks the ad unit ID, replaces the layout's
 * children with a new AdView and starts a load whose outcome reaches the caller's callback through
 * AdMobListener.
 */
package com.ao.one.admob3;

import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.ao.abin.IABCallback;
import com.ao.abin.IAbsView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBannerView extends IAbsView {
    private IABCallback callback;

    @Override
    public void show(FrameLayout ll, IABCallback callback) {
        if (ll == null) {
            Log.e(Admod3Config.ABS_NAME, "framelayout null !!!");
            return;
        }
        this.callback = callback;
        String adId = Admod3Config.BANNER_ID;
        // A null or empty bannerId falls back to Admod3Config.BANNER_ID; otherwise bannerId is
        // used.
        adId = TextUtils.isEmpty(bannerId) ? adId : bannerId;
        AdView mAdView = new AdView(ll.getContext());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(adId);
        // Clearing earlier children means repeated show calls leave only the newest banner in the
        // layout.
        ll.removeAllViews();
        ll.addView(mAdView);
        // The listener is attached before loadAd, so the load result is reported to the callback.
        mAdView.setAdListener(new AdMobListener(this.callback));
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void destroy() {

    }
}
