/*
 * Loads AdMob unified native ads and hands each one to the caller's IABNativeCallback, wrapped in
 * a UnifiedNativeAdView together with a NativeAb that holds its text and image URIs. Both
 * showSingle and showMulti first resolve the ad unit ID and store the callback, then build an
 * AdLoader. The single path fills one layout; the multi path requests one ad per layout and
 * assigns the ads in arrival order. Load success and failure also reach the callback through
 * AdMobListener. Both paths share the adLoader field, so a later show replaces the earlier loader.
 */
package com.ao.one.admob3;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.ao.abin.IABNativeCallback;
import com.ao.abin.INativeAbsView;
import com.ao.abin.NativeAb;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

/**
 * 原生广告实现
 */

public class AdNativeView extends INativeAbsView {
    private IABNativeCallback callback;
    private String nId;
    private AdLoader adLoader;


    /**
     * Must run before either loader is built, because both read nId and callback. A null or empty
     * nativeId falls back to NATIVE_ID.
     */
    private void initSetId(IABNativeCallback callback) {
        this.callback = callback;
        nId = Admod3Config.NATIVE_ID;
        nId = TextUtils.isEmpty(nativeId) ? nId : nativeId;
    }

    /**
     * Builds a loader for a single ad; when the ad arrives it is placed into ll through
     * showUnifiedNativeAdView.
     */
    private void loadAd(FrameLayout ll) {
        //创建AdLoader，设置监听回调函数
        adLoader = new AdLoader.Builder(context, nId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd adData) {
                showUnifiedNativeAdView(ll, adData);
            }
        }).withAdListener(new AdMobListener(callback)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void showSingle(FrameLayout ll, IABNativeCallback callback) {
        initSetId(callback);
        loadAd(ll);
    }

    @Override
    protected void showMulti(Context context, List<FrameLayout> list, IABNativeCallback callback) {
        initSetId(callback);
        loadAds(context, list);
    }

    // 批量加载：指定多个位置
    private void loadAds(Context context, List<FrameLayout> list) {
        //创建AdLoader，设置监听回调函数
        adLoader = new AdLoader.Builder(context, nId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // Counts the ads delivered so far, so the nth arrival goes to list element n. For
            // example, with three layouts the ads arriving 0, 1 and 2 fill them in that order.
            int index = 0;

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd adData) {
                if (adLoader != null) {
                    adLoader.isLoading();
                }
                // Ads arriving after every layout has been filled are dropped, so the index never
                // passes the list end.
                if (index >= list.size()) {
                    return;
                }
                FrameLayout viewParent = list.get(index);
                showUnifiedNativeAdView(viewParent, adData);
                index++;
            }
        }).withAdListener(new AdMobListener(callback)).withNativeAdOptions(new NativeAdOptions.Builder()
                .build()).build();
        // Requests as many ads as there are layouts in the list.
        adLoader.loadAds(new AdRequest.Builder().build(), list.size());
    }

    /**
     * Builds the wrapper view and the NativeAb, then passes both to the callback.
     */
    private void showUnifiedNativeAdView(final FrameLayout ll, UnifiedNativeAd adData) {
        UnifiedNativeAdView mUnifiedNativeAdView = new UnifiedNativeAdView(context);
        // With no callback nothing is delivered, and the wrapper view created above is discarded.
        if (callback == null)
            return;
        NativeAb na = new NativeAb();
        // Any exception while copying fields or attaching the layout is printed and swallowed, so
        // the callback still fires with whatever fields had been set. For example, if ll already
        // has a parent, Android's addView throws and the CTA view is never set.
        try {
            na.setTitle(adData.getHeadline());
            if (adData.getIcon() != null && adData.getIcon().getUri() != null) {
                na.setIcon(adData.getIcon().getUri().toString());
            }
            na.setDescription(adData.getBody());
            // Only the first image becomes the large image, and only when its URI is present.
            if (adData.getImages() != null && adData.getImages().size() > 0 && adData.getImages().get(0).getUri() != null) {
                na.setLargeImage(adData.getImages().get(0).getUri().toString());
            }
            na.setButtonStr(adData.getCallToAction());
            mUnifiedNativeAdView.setNativeAd(adData);
            // The caller's layout becomes a child of the wrapper and is registered as the
            // call-to-action view.
            mUnifiedNativeAdView.addView(ll);
            mUnifiedNativeAdView.setCallToActionView(ll);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onLoadedAbs(mUnifiedNativeAdView, na);
    }

    @Override
    public void destroy() {
        // Only the loader reference is cleared; the callback and any delivered views stay as they
        // are.
        adLoader = null;
    }
}
