/*
 * Tests the FbAds adapter and its banner, interstitial and native views against com.facebook.ads
 * classes in which only a non-empty placement id fills (AdError.canFill). FbAds.init takes ids
 * from a message bundle; with an empty message it fills the static Inner_*_Id fields from
 * resources, and setUp resets those fields. Ad loads finish on the main looper, so each test calls
 * idle() before reading the RecordingCallback.
 */
package com.facebook.aos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ao.abin.IABCallback;
import com.ao.abin.NativeAb;
import com.ao.abin.RecordingCallback;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.rc.onefbads.FbAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Audience Network adapter: ids from resources, banner, interstitial and native ads.
 */
@RunWith(RobolectricTestRunner.class)
public class FbAdsTest {
    /**
     * Id of the media container built by adFrame and passed as mediaLayoutId.
     */
    private static final int MEDIA_ID = 42;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The ids are static, so without this reset one test's init would leak ids into the next.
        FbAds.Inner_Banner_Id = "";
        FbAds.Inner_Interst_Id = "";
        FbAds.Inner_Native_Id = "";
    }

    @Test
    public void resourceIdsServeBannerThatReportsClick() {
        FbAds fb = new FbAds();
        // An empty message makes init fall back to the resource ids checked below.
        fb.init(context, Message.obtain());
        assertEquals("fb-banner-placement", FbAds.Inner_Banner_Id);
        assertEquals("fb-interstitial-placement", FbAds.Inner_Interst_Id);
        assertEquals("fb-native-placement", FbAds.Inner_Native_Id);

        FrameLayout frame = new FrameLayout(context);
        RecordingCallback callback = new RecordingCallback();
        fb.ban().show(frame, callback, Message.obtain());
        // The banner is not added until the looper runs, so loading is asynchronous.
        assertEquals(0, frame.getChildCount());
        idle();
        assertEquals(List.of(true), callback.finished);
        assertTrue(frame.getChildAt(0) instanceof AdView);
        frame.getChildAt(0).performClick();
        assertEquals(1, callback.clicks);
    }

    @Test
    public void idsShorterThanTwoCharsGiveNoViews() {
        FbAds fb = new FbAds();
        // One-character ids count as unusable: ban() and interst() return null instead of views.
        fb.init(context, message("b", "i", "n", 0));
        assertNull(fb.ban());
        assertNull(fb.interst(context));
    }

    @Test
    public void interstitialReportsLoadThenShows() {
        Message message = message("fb-b", "fb-i", "fb-n", 0);
        FbAds fb = new FbAds();
        fb.init(context, message);
        AdInterstView view = (AdInterstView) fb.interst(context);
        List<String> events = new ArrayList<>();
        view.show(new FrameLayout(context), new IABCallback() {
            @Override
            public void onFinish(boolean loaded) {
                events.add("finish " + loaded);
                // The listener is replaced inside onFinish, so "displayed" arriving after "finish
                // true" shows the ad is shown only after the load is reported.
                view.interstitialAd.setAdListener(new FAdListener.FInterstitialAdListener(null) {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        events.add("displayed");
                    }
                });
            }
        }, message);
        idle();
        assertEquals(List.of("finish true", "displayed"), events);

        RecordingCallback failed = new RecordingCallback();
        // With empty ids in its message, a new view's load reports false instead of showing.
        new AdInterstView().show(new FrameLayout(context), failed, message("", "", "", 0));
        idle();
        assertEquals(List.of(false), failed.finished);
    }

    @Test
    public void nativeSingleFillsMediaContainer() {
        FrameLayout frame = adFrame();
        RecordingCallback callback = new RecordingCallback();
        // The native id comes from the message, and MEDIA_ID tells the view where to put the
        // MediaView.
        new AdNativeView().show(frame, callback, message("", "", "123_456", MEDIA_ID));
        idle();
        assertEquals(List.of(true), callback.finished);
        assertEquals(List.of(frame), callback.views);
        NativeAb ad = callback.ads.get(0);
        // Title, description, button and image URLs are built from the placement id and the ad's
        // 1-based index.
        assertEquals("Ad 123_456 #1", ad.getTitle());
        assertEquals("About ad 123_456 #1", ad.getDescription());
        assertEquals("Open 123_456", ad.getButtonStr());
        assertEquals("https://ads.example/123_456/1/icon.png", ad.getIcon());
        assertEquals("https://ads.example/123_456/1/cover.png", ad.getLargeImage());
        ViewGroup media = frame.findViewById(MEDIA_ID);
        // The existing placeholder in the container is hidden, and the MediaView is added after
        // it.
        assertEquals(View.GONE, media.getChildAt(0).getVisibility());
        assertTrue(media.getChildAt(1) instanceof MediaView);
        // The click is registered on the whole frame, not just the media.
        frame.performClick();
        assertEquals(1, callback.clicks);

        RecordingCallback noMedia = new RecordingCallback();
        // mediaLayoutId 0 gives no container, so false is reported at once, without idling.
        new AdNativeView().show(adFrame(), noMedia, message("", "", "123_456", 0));
        assertEquals(List.of(false), noMedia.finished);

        // With an empty native id in the message, the view falls back to the static id that this
        // init filled from resources.
        new FbAds().init(context, Message.obtain());
        RecordingCallback builtIn = new RecordingCallback();
        new AdNativeView().show(adFrame(), builtIn, message("", "", "", MEDIA_ID));
        idle();
        assertEquals(List.of(true), builtIn.finished);
        assertEquals("Ad fb-native-placement #1", builtIn.ads.get(0).getTitle());
    }

    @Test
    public void nativeListFillsEachFrame() {
        new FbAds().init(context, Message.obtain());
        List<FrameLayout> frames = List.of(adFrame(), adFrame());
        RecordingCallback callback = new RecordingCallback();
        // The list form loads one ad per frame and reports a single finish.
        new AdNativeView().show(context, frames, callback, message("", "", "", MEDIA_ID));
        idle();
        assertEquals(List.of(true), callback.finished);
        assertEquals(frames, callback.views);
        for (int i = 0; i < frames.size(); i++) {
            // Ads are numbered in frame order from 1.
            assertEquals("Ad fb-native-placement #" + (i + 1), callback.ads.get(i).getTitle());
            ViewGroup media = frames.get(i).findViewById(MEDIA_ID);
            assertTrue(media.getChildAt(1) instanceof MediaView);
        }

        RecordingCallback noMedia = new RecordingCallback();
        // A missing media container fails the whole list at once.
        new AdNativeView().show(context, frames, noMedia, message("", "", "", 0));
        assertEquals(List.of(false), noMedia.finished);
    }

    /**
     * Builds an ad frame containing a MEDIA_ID container that already holds one child, the
     * placeholder that the native view hides.
     */
    private FrameLayout adFrame() {
        FrameLayout media = new FrameLayout(context);
        media.setId(MEDIA_ID);
        media.addView(new View(context));
        FrameLayout frame = new FrameLayout(context);
        frame.addView(media);
        return frame;
    }

    /**
     * Puts the ids under the bundle keys the adapter reads.
     */
    private static Message message(String bannerId, String interstId, String nativeId, int mediaId) {
        Bundle data = new Bundle();
        data.putString("bannerId", bannerId);
        data.putString("interstId", interstId);
        data.putString("nativeId", nativeId);
        data.putInt("mediaLayoutId", mediaId);
        Message message = Message.obtain();
        message.setData(data);
        return message;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
