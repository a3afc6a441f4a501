// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// loads several native ads at once. The load answers later on the main looper: all ads are made
// first (numbered 1..n), then onAdsLoaded is called once for the whole batch, and nextNativeAd hands
// them out in order, null when used up. A null or empty placement id gives one onAdError instead.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int count;
    private Listener listener;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;
    private boolean loaded;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!AdError.canFill(placementId)) {
                if (listener != null) listener.onAdError(AdError.noFill());
                return;
            }
            ads.clear();
            next = 0;
            for (int i = 1; i <= count; i++) {
                NativeAd ad = new NativeAd(context, placementId);
                ad.fill(i);
                ads.add(ad);
            }
            loaded = true;
            if (listener != null) listener.onAdsLoaded();
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public NativeAd nextNativeAd() {
        return next < ads.size() ? ads.get(next++) : null;
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
