/*
 * Checks the device-info JSON from DInfo.getDInfoJson under Robolectric. The first test fills in
 * every input: the CID and PID manifest meta-data, ANDROID_ID, and a brand and model padded with
 * whitespace and a non-ASCII letter. The second test gives no meta-data and a null brand. In that
 * case the ids fall back to the channel that setUp saved in the default preferences, and the brand
 * becomes an empty string.
 */
package com.ao.abim.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * getDInfoJson: app and device fields, CID/PID from manifest meta-data or else the channel, and
 * brand/model passed through StringFilter.sanitize.
 */
@RunWith(RobolectricTestRunner.class)
public class DInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // commit writes the preference synchronously, so the value is there before getDInfoJson
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("channel", "store").commit();
    }

    @Test
    public void jsonTakesIdsFromMetaData() throws Exception {
        Bundle meta = new Bundle();
        meta.putString("CID", "c-7");
        // PID is stored as an int. The JSON is read with getString, which also turns a number into
        // "42", so the test does not fix the JSON type.
        meta.putInt("PID", 42);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = meta;
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // The space, the tab and the accented letter are all gone in the expected "Google". The
        // newline and space are gone in "Pixel9".
        ShadowBuild.setBrand(" Goo gle\t\u00e9");
        ShadowBuild.setModel("Pixel 9\n");

        JSONObject json = new JSONObject(DInfo.getDInfoJson(context));
        assertEquals("c-7", json.getString("CID"));
        assertEquals("42", json.getString("PID"));
        assertEquals("com.cyronex.lite.browser", json.getString("pkg"));
        assertEquals("Google", json.getString("brand"));
        assertEquals("Pixel9", json.getString("model"));
        // The expected vid and vname are the version code and name of the package under test.
        assertEquals(1, json.getInt("vid"));
        assertEquals("1.0", json.getString("vname"));
        assertEquals("a1b2", json.getString("aid"));
    }

    @Test
    public void jsonFallsBackToChannel() throws Exception {
        // No meta-data is set here; Robolectric gives each test a fresh package manager. Both CID
        // and PID therefore take the "store" channel.
        ShadowBuild.setBrand(null);
        JSONObject json = new JSONObject(DInfo.getDInfoJson(context));
        assertEquals("store", json.getString("CID"));
        assertEquals("store", json.getString("PID"));
        assertEquals("", json.getString("brand"));
    }
}
