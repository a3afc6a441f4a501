// Stand-in for Google Mobile Ads native formats (com.google.android.gms.ads.formats), which no
// registry this build reaches serves: a loaded native ad whose texts are formed from its ad unit id
// and its number in the load, e.g. headline "Ad ca-app-pub-1/2 #1"; it has no icon and no images.
package com.google.android.gms.ads.formats;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;

    /** Made by AdLoader; number counts the ads of one load from 1. */
    public UnifiedNativeAd(String adUnitId, int number) {
        this.headline = "Ad " + adUnitId + " #" + number;
        this.body = "About ad " + adUnitId + " #" + number;
        this.callToAction = "Open " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public abstract static class Image {
        public abstract Uri getUri();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
