/*
 * Collects identifying values about the app and device into a serializable holder and renders them
 * as a JSON string. getDInfoJson builds a fresh DInfo through getDInfo on every call, so nothing
 * is cached between calls. Channel values come from manifest metadata, with a fallback to the
 * stored channel.
 */
package com.ao.abim.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ao.cc.text.StringFilter;
import com.ao.cc.timer.AbTest;
import com.ao.cc.timer.SettingsStore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DInfo implements Serializable {
	private String CID;
	private String PID;
	private String pkg;
	private String brand;
	private String model;
	private int vid;
	private String vname;
	private String android_id;

	public static DInfo getDInfo(Context context) {

		DInfo dinfo = new DInfo();

		// An empty or missing CID metadata value falls back to the stored channel. PID below uses
		// the same fallback, so both can end up holding the same channel.
		dinfo.CID = AbTest.getMetaData("CID", context);
		if (TextUtils.isEmpty(dinfo.CID)) {
			dinfo.CID = SettingsStore.getChannel(context);
		}

		dinfo.PID = AbTest.getMetaData("PID", context);
		if (TextUtils.isEmpty(dinfo.PID)) {
			dinfo.PID = SettingsStore.getChannel(context);
		}
		dinfo.pkg = context.getPackageName();
		dinfo.brand = StringFilter.sanitize(Build.BRAND);
		dinfo.model = StringFilter.sanitize(Build.MODEL);
		dinfo.vid = AbTest.getVersionCode(context);
		dinfo.vname = AbTest.getVersionName(context);
		dinfo.android_id = AbTest.getAndroidId(context);
		return dinfo;

	}

	public static String getDInfoJson(Context context) {
		DInfo info = DInfo.getDInfo(context);
		JSONObject obj = new JSONObject();
		// Android's JSONObject drops a key whose value is null, and a JSONException keeps only the
		// keys put before it, so the output may lack fields.
		try {
			obj.put("CID", info.CID);
			obj.put("PID", info.PID);
			obj.put("pkg", info.pkg);
			obj.put("brand", info.brand);
			obj.put("model", info.model);
			obj.put("vid",info.vid);
			obj.put("vname", info.vname);
			obj.put("aid", info.android_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}
}
