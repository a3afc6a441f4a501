/*
 * Plugs Google AdMob into the OneMain framework. Banner, native and interstitial requests each get
 * a fresh view from the admob3 package, and icon ads are not offered. initAb starts the Mobile Ads
 * SDK with the configured app id.
 */
package com.rc.oneadmob;

import android.content.Context;
import android.os.Message;

import com.ao.abin.IAbView;
import com.ao.abin.INativeAbsView;
import com.ao.one.OneMain;
import com.ao.one.admob3.AdBannerView;
import com.ao.one.admob3.AdInterstitialView;
import com.ao.one.admob3.AdNativeView;
import com.ao.one.admob3.Admod3Config;
import com.google.android.gms.ads.MobileAds;

public class AdMob extends OneMain {


    @Override
    public IAbView ban() {
        return new AdBannerView();
    }

    @Override
    public INativeAbsView nativeAb() {
        return new AdNativeView();
    }

    @Override
    public IAbView interst(Context context) {
        return new AdInterstitialView();
    }

    @Override
    public IAbView icon(Context context) {
        // No icon ad type here, so callers always get null.
        return null;
    }

    @Override
    public String getName() {
        return "AdMob3";
    }

    @Override
    protected void initAb(Context context, Message msg) {
        try {
            // Failures are printed and swallowed so that a failed SDK start doesn't propagate out
            // of initAb.
            MobileAds.initialize(context, Admod3Config.APP_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
