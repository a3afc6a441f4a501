// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// a native ad. Once loaded it carries texts formed from its placement id and its number in the
// load, e.g. headline "Ad 123_456 #1", and icon and cover Images whose private field a holds a g
// with the URL "https://ads.example/123_456/1/icon.png" (or cover.png). Views registered for
// interaction report a click to the listener's onAdClicked.
package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.t.g;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    final String placementId;
    NativeAdListener adListener;
    boolean destroyed;
    private String headline;
    private String bodyText;
    private String callToAction;
    private Image icon;
    private Image coverImage;
    private final List<View> clickableViews = new ArrayList<>();

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    /** Gives the ad its content; number counts the ads of one load from 1. */
    void fill(int number) {
        String name = placementId + " #" + number;
        headline = "Ad " + name;
        bodyText = "About ad " + name;
        callToAction = "Open " + placementId;
        String url = "https://ads.example/" + placementId + "/" + number + "/";
        icon = new Image(new g(url + "icon.png"));
        coverImage = new Image(new g(url + "cover.png"));
    }

    public String getAdHeadline() {
        return headline;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public Image getAdIcon() {
        return icon;
    }

    public Image getAdCoverImage() {
        return coverImage;
    }

    /**
     * Each clickable view reports a click as onAdClicked(this); an earlier registration is
     * dropped.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        unregisterView();
        if (clickableViews == null) {
            return;
        }
        for (View v : clickableViews) {
            v.setOnClickListener(clicked -> {
                if (adListener != null && !destroyed) adListener.onAdClicked(this);
            });
            this.clickableViews.add(v);
        }
    }

    public void unregisterView() {
        for (View v : clickableViews) {
            v.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public void destroy() {
        unregisterView();
        destroyed = true;
    }

    public static class Image {
        // Read by reflection (com.facebook.aos.AdNativeView), so the name a is kept.
        private final g a;

        Image(g a) {
            this.a = a;
        }
    }

    public enum MediaCacheFlag {
        ALL
    }
}
