/*
 * Tests the AdMob adapter through the views returned by ban, interst and nativ, each shown into a
 * FrameLayout with a RecordingCallback. setUp initialises AdMob with three unit ids in a message
 * that is then passed to each show. Results arrive only after the main looper idles, so each show
 * is followed by idle().
 */
package com.rc.oneadmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.ao.abin.INativeAbsView;
import com.ao.abin.NativeAb;
import com.ao.abin.RecordingCallback;
import com.ao.one.admob3.AdInterstitialView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The AdMob adapter as a host drives it: banner, interstitial and native ads over the stand-in SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdMob adMob = new AdMob();
    private Message message;

    @Before
    public void setUp() {
        Bundle ids = new Bundle();
        ids.putString("bannerId", "banner-unit");
        ids.putString("interstId", "interstitial-unit");
        ids.putString("nativeId", "native-unit");
        message = Message.obtain();
        message.setData(ids);
        adMob.init(context, message);
    }

    @Test
    public void bannerLoadsIntoFrameAndReportsClick() {
        FrameLayout frame = new FrameLayout(context);
        // A placeholder child, so that the child count of 1 below shows it was replaced by the
        // AdView rather than kept.
        frame.addView(new View(context));
        RecordingCallback callback = new RecordingCallback();
        adMob.ban().show(frame, callback, message);
        idle();
        assertEquals(List.of(true), callback.finished);
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof AdView);
        frame.getChildAt(0).performClick();
        assertEquals(1, callback.clicks);

        RecordingCallback unset = new RecordingCallback();
        // A message without data fails even though init had ids, so show reads the unit id from
        // the message it is given.
        adMob.ban().show(new FrameLayout(context), unset, Message.obtain());
        idle();
        assertEquals(List.of(false), unset.finished);
    }

    @Test
    public void interstitialLoadsAndShows() throws Exception {
        AdInterstitialView view = (AdInterstitialView) adMob.interst(context);
        RecordingCallback callback = new RecordingCallback();
        view.show(new FrameLayout(context), callback, message);
        idle();
        assertEquals(List.of(true), callback.finished);
        // mInterstitialAd is private, so reflection reads it to check that it was shown after
        // loading.
        Field ad = AdInterstitialView.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        assertTrue(((InterstitialAd) ad.get(view)).wasShown());
    }

    @Test
    public void nativeSingleAndListFillAds() {
        FrameLayout frame = new FrameLayout(context);
        RecordingCallback single = new RecordingCallback();
        ((INativeAbsView) adMob.nativ(context)).show(frame, single, message);
        idle();
        assertEquals(List.of(true), single.finished);
        NativeAb ad = single.ads.get(0);
        assertEquals("Ad native-unit #1", ad.getTitle());
        assertEquals("About ad native-unit #1", ad.getDescription());
        assertEquals("Open native-unit", ad.getButtonStr());
        // The frame is reported to the callback wrapped in an ad view, which becomes its parent.
        assertSame(single.views.get(0), frame.getParent());

        // Three frames give three ads, numbered 1 to 3, each wrapping its own frame.
        List<FrameLayout> frames = List.of(new FrameLayout(context), new FrameLayout(context),
                new FrameLayout(context));
        RecordingCallback multi = new RecordingCallback();
        ((INativeAbsView) adMob.nativ(context)).show(context, frames, multi, message);
        idle();
        assertEquals(3, multi.ads.size());
        for (int i = 0; i < frames.size(); i++) {
            assertEquals("Ad native-unit #" + (i + 1), multi.ads.get(i).getTitle());
            assertSame(multi.views.get(i), frames.get(i).getParent());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
