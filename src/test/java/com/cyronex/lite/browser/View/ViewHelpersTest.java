/*
 * Checks three small view helpers under Robolectric. A repeated toast must reuse one Toast and
 * restart its hide timer, ThemedContext must resolve colorPrimary to the browser blue, and the
 * pager adapter must add and remove page views in a container. The main looper is advanced by hand
 * so the toast timing is exact.
 */
package com.cyronex.lite.browser.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cyronex.lite.browser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/**
 * The small view helpers: ToastHelper, ThemedContext and ViewPagerAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clears the static toast field before each test, so a Toast left from another test cannot
        // be reused and skew the assertSame checks.
        Field toast = ToastHelper.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
    }

    @Test
    public void toastHelperReplacesTextAndRestartsHideDelay() {
        ToastHelper.showToast(context, "first");
        Toast toast = ShadowToast.getLatestToast();
        // 1500 ms pass, which is less than the hide delay, so the first toast is still up when the
        // second show arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        ToastHelper.showToast(context, R.string.toast_start_download);
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals(context.getString(R.string.toast_start_download), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Together these bound the hide delay to more than 1500 and at most 2000 ms after the
        // latest show. At 3000 ms from the first show, that show's timer would already have fired,
        // so the toast still being up proves the second show restarted it.
        assertFalse(shadowOf(toast).isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shadowOf(toast).isCancelled());
    }

    @Test
    public void themedContextAppliesBrowserTheme() {
        // A stock Material base, so colorPrimary matches blue_500 only if ThemedContext layers the
        // browser theme over it.
        Context base = new ContextThemeWrapper(context, android.R.style.Theme_Material);
        TypedValue value = new TypedValue();

        assertTrue(new ThemedContext(base).getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true));
        assertEquals(context.getColor(R.color.blue_500), value.data);
    }

    @Test
    public void pagerAdapterAddsAndRemovesPageViews() {
        View first = new View(context);
        View second = new View(context);
        FrameLayout container = new FrameLayout(context);
        ViewPagerAdapter adapter = new ViewPagerAdapter(Arrays.asList(first, second));

        // Instantiating position 1 before position 0 still leaves first at child index 0, so the
        // adapter does not simply append views.
        Object page = adapter.instantiateItem(container, 1);
        adapter.instantiateItem(container, 0);
        assertSame(second, page);
        assertEquals(Arrays.asList(first, second), Arrays.asList(container.getChildAt(0), container.getChildAt(1)));
        assertTrue(adapter.isViewFromObject(second, page));
        assertFalse(adapter.isViewFromObject(first, page));

        // Only the page object passed in is removed, leaving first as the sole child.
        adapter.destroyItem(container, 1, page);
        assertEquals(1, container.getChildCount());
        assertSame(first, container.getChildAt(0));
    }
}
