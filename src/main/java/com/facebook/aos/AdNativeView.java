/*
 * Fills caller-supplied FrameLayouts with Facebook Audience Network native ads: one ad through
 * showSingle, or a batch through NativeAdsManager in showMulti. Both paths fall back to the
 * default native id and refuse to load when mediaLayoutId is not positive. When loaded, each ad
 * and its layout go to inflateAd, which copies the ad's text and image URLs into a NativeAb,
 * places a MediaView and an AdChoices icon in the layout and registers the layout for clicks. The
 * NativeAb then goes to callback.onLoadedAbs. Loaded ads are kept in nativeAd and multiAds so that
 * destroy() can release them.
 */
package com.facebook.aos;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ao.abin.IABNativeCallback;
import com.ao.abin.INativeAbsView;
import com.ao.abin.NativeAb;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.internal.t.g;
import com.rc.onefbads.FbAds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AdNativeView extends INativeAbsView {

    /**
     * The ad from the most recent showSingle call. Its load listener compares against this field
     * to ignore a result for an older ad.
     */
    private NativeAd nativeAd;
    /**
     * The batch manager from showMulti. destroy() sets it to null, so a batch callback that
     * arrives afterwards stops before handing out ads.
     */
    private NativeAdsManager adsManager;
    /**
     * Every ad placed by showMulti, kept so that destroy() can release each of them.
     */
    private List<NativeAd> multiAds = new ArrayList<>();

    /**
     * Returns the image's URL, or an empty string when the image is null, the internal field is
     * missing or unreadable, or it holds null. Any reflection exception is printed and swallowed.
     */
    private String getImageUrl(NativeAdBase.Image image) {
        if (image == null) {
            return "";
        }
        try {
            // Read the SDK's internal image holder by reflection to get its URL
            Field field = NativeAdBase.Image.class.getDeclaredField("a"); //NoSuchFieldException
            field.setAccessible(true);
            g info = (g) field.get(image);
            if (info != null) {
                return info.a();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Both show paths wrap this call in try/catch, so an exception here drops only that one ad,
     * and onLoadedAbs is not called for it.
     */
    private NativeAb inflateAd(NativeAd nativeAd, FrameLayout frameLayout) {

        // Clears any earlier view registration for this ad before it is bound to frameLayout again
        // below.
        nativeAd.unregisterView();

        NativeAb nativeAb = new NativeAb();
        nativeAb.setTitle(nativeAd.getAdHeadline());
        nativeAb.setIcon(getImageUrl(nativeAd.getAdIcon()));
        nativeAb.setLargeImage(getImageUrl(nativeAd.getAdCoverImage()));
        nativeAb.setDescription(nativeAd.getAdBodyText());
        nativeAb.setButtonStr(nativeAd.getAdCallToAction());

        MediaView mediaView = new MediaView(context);

        AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(frameLayout);
        clickableViews.add(mediaView);

        // mediaLayoutId names a container inside the caller's layout. Its visible children are
        // hidden so that the MediaView, centered and matching the container's size, is the only
        // thing shown there.
        ViewGroup viewGroup = frameLayout.findViewById(mediaLayoutId);
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child != null && child.getVisibility() == View.VISIBLE) {
                    child.setVisibility(View.GONE);
                }
            }
            FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mediaParams.gravity = Gravity.CENTER;
            viewGroup.addView(mediaView, mediaParams);
        } else {
            Logger.e(" media not found !");

            // When the container is missing, the MediaView is added straight to the frame at 300
            // by 200 pixels, centered.
            FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(300, 200);
            mediaParams.gravity = Gravity.CENTER;
            frameLayout.addView(mediaView, mediaParams);
        }

        // Add adChoices icon
        FrameLayout.LayoutParams adChoicesParams = new FrameLayout.LayoutParams(60, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With only END gravity in a FrameLayout, the 60-pixel-wide icon sits at the end edge, at
        // the top of the frame.
        adChoicesParams.gravity = Gravity.END;
        frameLayout.addView(adChoicesView, adChoicesParams);

        // Both the whole frame and the MediaView are registered as clickable, so a tap anywhere in
        // the layout counts as an ad click.
        nativeAd.registerViewForInteraction(frameLayout, mediaView, clickableViews);

        return nativeAb;
    }

    public void destroy() {
        Logger.e("f.a destroy");
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        for (NativeAd ad : multiAds) {
            ad.destroy();
        }
        multiAds.clear();

        adsManager = null;
    }

    /**
     * Requests one ad per layout in a single batch. A null or empty list, or a mediaLayoutId that
     * is not positive, reports onFinish(false) at once without loading.
     */
    protected void showMulti(Context context, final List<FrameLayout> list, final IABNativeCallback callback) {
        System.out.println(" ------ showMulti " + mediaLayoutId);
        if (list != null && list.size() > 0 && mediaLayoutId > 0) {
            if (TextUtils.isEmpty(nativeId)) {
                nativeId = FbAds.Inner_Native_Id;
            }
            // The requested count is the list size, so three layouts ask the manager for three
            // ads.
            adsManager = new NativeAdsManager(context, nativeId, list.size());
            adsManager.setListener(new FAdListener.FMultiNativeAdListener(callback, list.size()) {
                @Override
                public void onAdsLoaded() {
                    // The manager reports the whole batch once; super reports onFinish(true).
                    super.onAdsLoaded();
                    // destroy() may have run before the batch arrived. A null manager means no ads
                    // are placed, although onFinish(true) was already reported by super.
                    if(adsManager==null){
                        return;
                    }
                    Logger.e("f.a.n.c: " + adsManager.getUniqueNativeAdCount() + "  isLoaded=" + adsManager.isLoaded());
                    // Each layout in turn takes the next ad; layouts left when the ads run out
                    // stay empty.
                    for (int i = 0; i < list.size(); i++) {
                        NativeAd nativeAd = adsManager.nextNativeAd();
                        Logger.d(" nextNativeAd " + nativeAd);
                        if (nativeAd != null) {
                            FrameLayout frameLayout = list.get(i);
                            Logger.e("f.a.i.f: " + i + " " + nativeAd.getAdHeadline());
                            // Ads are recorded before they are inflated, so destroy() releases
                            // them even when inflateAd throws.
                            multiAds.add(nativeAd);
                            try {
                                NativeAb nativeAb = inflateAd(nativeAd, frameLayout);
                                callback.onLoadedAbs(frameLayout, nativeAb);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
            adsManager.loadAds();
        } else {
            callback.onFinish(false);
        }
    }

    /**
     * Unlike showMulti, this takes no Context parameter and builds the ad from the inherited
     * context field.
     */
    protected void showSingle(final FrameLayout frameLayout, final IABNativeCallback callback) {
        System.out.println(" ------ showSingle " + mediaLayoutId);
        if (mediaLayoutId <= 0) {
            callback.onFinish(false);
            return;
        }

        if (TextUtils.isEmpty(nativeId)) {
            nativeId = FbAds.Inner_Native_Id;
        }
        // Overwrites nativeAd, so a load that completes for an earlier ad fails the identity check
        // in the listener and is not placed.
        nativeAd = new NativeAd(context, nativeId);

        nativeAd.setAdListener(new FAdListener.FNativeAdListener(callback) {
            @Override
            public void onAdLoaded(Ad ad) {
                // super reports onFinish first, so the caller hears about success before
                // onLoadedAbs delivers the content.
                super.onAdLoaded(ad);
                if (nativeAd != null) {
                    if(nativeAd!=ad){
                        return ;
                    }
                    try {
                        NativeAb nativeAb = inflateAd(nativeAd, frameLayout);
                        callback.onLoadedAbs(frameLayout, nativeAb);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        try {
            // ALL asks the SDK to pre-cache the ad's media. If loadAd throws, the catch only
            // prints the exception and calls no callback.
            nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
