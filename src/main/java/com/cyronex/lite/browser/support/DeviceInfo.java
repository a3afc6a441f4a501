package com.cyronex.lite.browser.support;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device identifiers sent with the home config request.
 */
public class DeviceInfo {

    /**
     * ANDROID_ID, or an id made once and kept in the prefs where the device gives none, so the
     * result is never empty.
     */
    public static String getDeviceId(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = PrefsHelper.getString(ctx, "deviceid", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                PrefsHelper.putString(ctx, "deviceid", id);
            }
        }
        return id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceProduct() {
        return Build.PRODUCT;
    }

    /**
     * The first three digits of the network operator; "" when there is none.
     */
    public static String getMcc(Context ctx) {
        String operator = getNetworkOperator(ctx);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /**
     * The network operator after its three-digit MCC; "" when there is none.
     */
    public static String getMnc(Context ctx) {
        String operator = getNetworkOperator(ctx);
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    private static String getNetworkOperator(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        return operator == null ? "" : operator;
    }
}
