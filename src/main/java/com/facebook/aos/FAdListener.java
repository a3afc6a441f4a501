/*
 * Adapters that turn Facebook Audience Network listener events into IABCallback and
 * IABNativeCallback calls. Loads become onFinish with a success flag, errors become
 * onFinish(false) and clicks become onClick(true). FAdListener serves banners,
 * FInterstitialAdListener interstitials, FNativeAdListener single native ads and
 * FMultiNativeAdListener NativeAdsManager batches. Every handler checks for a null callback before
 * calling it. The ad view classes subclass these listeners anonymously to add placement on load.
 */
package com.facebook.aos;

import com.ao.abin.IABCallback;
import com.ao.abin.IABNativeCallback;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdsManager;

/**
 * Banner listener. onAdLoaded reports success only for a non-null ad.
 */
public class FAdListener implements AdListener {
    private IABCallback callback;

    public FAdListener(IABCallback callback) {
        this.callback = callback;
    }

    public void onAdClicked(Ad ad) {
        if (callback != null) {
            callback.onClick(true);
        }
    }

    public void onAdLoaded(Ad ad) {
        Logger.d("adz.na.onAdLoaded " + ad);
        if (callback != null) {
            callback.onFinish(ad != null);
        }
    }

    public void onError(Ad ad, AdError adError) {
        // adError is dereferenced for logging before the callback check, so this handler needs a
        // non-null AdError.
        Logger.d("adz.na.onError " + adError.getErrorCode() + " - " + adError.getErrorMessage());
        if (callback != null) {
            callback.onFinish(false);
        }
    }

    public void onLoggingImpression(Ad ad) {
    }


    /**
     * Interstitial listener: onAdLoaded always reports success, and an error ends the request with
     * onFinish(false).
     */
    public static class FInterstitialAdListener implements InterstitialAdListener {
        private IABCallback callback;

        public FInterstitialAdListener(IABCallback callback) {
            this.callback = callback;
        }


        public void onInterstitialDisplayed(Ad ad) {
        }

        public void onInterstitialDismissed(Ad ad) {
        }

        public void onError(Ad ad, AdError adError) {
            Logger.e("adz.id.oe:" + adError.getErrorMessage());
            if (callback != null) {
                callback.onFinish(false);
            }
        }

        public void onAdLoaded(Ad ad) {
            if (callback != null) {
                callback.onFinish(true);
            }
        }

        public void onAdClicked(Ad ad) {
            if (callback != null) {
                callback.onClick(true);
            }
        }

        public void onLoggingImpression(Ad ad) {
        }
    }

    /**
     * Single native ad listener. The IABNativeCallback is stored as an IABCallback, so only
     * onFinish and onClick are called from here.
     */
    public static class FNativeAdListener implements NativeAdListener {
        private IABCallback callback;

        public FNativeAdListener(IABNativeCallback callback) {
            this.callback = callback;
        }

        public void onAdLoaded(Ad ad) {
            Logger.e("adz.na.loaded");

            if (callback != null) {
                callback.onFinish(ad != null);
            }
        }

        public void onAdClicked(Ad ad) {
            if (callback != null) {
                callback.onClick(true);
            }
        }

        public void onLoggingImpression(Ad ad) {
            Logger.e("adz.na.onLoggingImpression");
        }

        /**
         * Media downloads are only logged and do not change the reported result.
         */
        public void onMediaDownloaded(Ad ad) {
            Logger.d("adz.na.onMediaDownloaded " + ad);
        }

        public void onError(Ad ad, AdError adError) {
            Logger.e("adz.na.oe: " + adError.getErrorMessage());
            if (callback != null) {
                callback.onFinish(false);
            }
        }
    }

    /**
     * Listener for a NativeAdsManager batch; the counters are protected so subclasses can read
     * them.
     */
    public static class FMultiNativeAdListener implements NativeAdsManager.Listener {
        private IABNativeCallback callback;
        /**
         * Counts batch load callbacks. Once it is positive, later errors no longer report failure.
         */
        protected int successCount;
        protected int errorCount;
        private int adCount;

        public FMultiNativeAdListener(IABNativeCallback callback, int count) {
            this.callback = callback;
            this.adCount = count;
        }

        /**
         * Each call increments successCount and reports onFinish(true), however many of the
         * adCount ads actually arrived.
         */
        public void onAdsLoaded() {
            Logger.e("adz.na.FMultiNAdL onAdsLoaded");
            successCount++;
            if (callback != null) {
                callback.onFinish(true);
            }
        }

        public void onAdError(AdError adError) {
            Logger.e("adz.na.FMultiNAdL onAdError");
            errorCount++;
            // Example: onAdsLoaded followed by onAdError gives the caller only onFinish(true). In
            // the reverse order the caller gets onFinish(false) and then onFinish(true).
            if (callback != null && successCount <= 0) {
                callback.onFinish(false);
            }
        }

    }
}
