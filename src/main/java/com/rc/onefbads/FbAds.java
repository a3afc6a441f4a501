/*
 * Supplies Facebook Audience Network ad views to the OneMain framework. initAb fills any empty
 * banner, interstitial or native id (fields not declared in this class) from app string resources,
 * mirrors them into static fields, logs them and initializes the SDK. Afterwards, ban and interst
 * return a view only when the matching id has at least two characters, while nativeAb and icon
 * return null.
 */
package com.rc.onefbads;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.ao.abin.IAbView;
import com.ao.abin.INativeAbsView;
import com.ao.one.OneMain;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.aos.AdBannerView;
import com.facebook.aos.AdInterstView;
import com.facebook.aos.Logger;
import com.facebook.aos.ResIdUtil;

public class FbAds extends OneMain {

    /**
     * Static copies of ids that initAb loads from resources, readable without an FbAds instance.
     */
    public static String Inner_Banner_Id="";
    public static String Inner_Interst_Id="";
    public static String Inner_Native_Id="";


    @Override
    public IAbView ban() {
        // Only a banner id of at least two characters yields a banner view
        if (!TextUtils.isEmpty(bannerId) && bannerId.length()>=2) {
            return new AdBannerView();
        }

        return null;
    }

    @Override
    public INativeAbsView nativeAb() {

        // Both branches return null, so no native view is built whatever the id holds.
        if (!TextUtils.isEmpty(nativeId) && nativeId.length()<2) {
            return null;
        }

        return null;
    }



    @Override
    public IAbView interst(Context context) {


        // Same rule as ban: a missing id or one shorter than two characters yields null.
        if (!TextUtils.isEmpty(interstId) && interstId.length()>=2) {
            return new AdInterstView();
        }


        return null;
    }

    @Override
    public IAbView icon(Context context) {

        if (!TextUtils.isEmpty(nativeId) && nativeId.length()<2) {
            return null;
        }


        return null;
    }

    @Override
    public String getName() {
        return "Fb-511";
    }

    @Override
    protected void initAb(Context context, Message msg) {

        // Fall back to the ids from the app resources when none were set
        if (TextUtils.isEmpty(bannerId)) {

            bannerId = ResIdUtil.getString(context, "ads_fb_bid");
            // The static copy is only updated when the id came from resources; an id set
            // beforehand leaves it untouched.
            Inner_Banner_Id = bannerId;

        }
        if (TextUtils.isEmpty(interstId)) {
            interstId  = ResIdUtil.getString(context, "ads_fb_iid");
            Inner_Interst_Id = interstId;
        }
        if (TextUtils.isEmpty(nativeId)) {
            nativeId  = ResIdUtil.getString(context, "ads_fb_nid");
            Inner_Native_Id = nativeId;
        }

        // Logged after the fallback so the output shows the ids actually in use.
        Logger.i( " ads.fb.bid = "+bannerId);
        Logger.i( " ads.fb.iid = "+interstId);
        Logger.i( " ads.fb.nid = "+nativeId);

        // Runs on every initAb call, even when all three ids are still empty.
        AudienceNetworkAds.initialize(context);

    }
}
