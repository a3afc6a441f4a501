/*
 * Saves and restores the default uncaught exception handler around each test. It checks that
 * CrashHandler.init installs the singleton and blanks an earlier crash kept in the CrashLog prefs.
 * It then calls the private handleException by reflection, so no thread dies, and checks the
 * stored trace and the single report file written to external storage.
 */
package com.cyronex.lite.browser.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * CrashHandler: installing itself as the default handler, clearing an earlier crash, and saving a
 * crash to the prefs and the crash folder.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    private Thread.UncaughtExceptionHandler saved;
    private Context context;

    @Before
    public void setUp() {
        saved = Thread.getDefaultUncaughtExceptionHandler();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void initInstallsHandlerAndCrashIsSaved() throws Exception {
        SharedPreferences log = context.getSharedPreferences("CrashLog", Context.MODE_PRIVATE);
        log.edit().putString("crash", "earlier trace").commit();
        // Marked mounted so the crash folder on external storage is available to the handler.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CrashHandler handler = CrashHandler.getInstance();

        handler.init(context);
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        assertEquals("", log.getString("crash", null));

        Method handle = CrashHandler.class.getDeclaredMethod("handleException", Throwable.class);
        handle.setAccessible(true);
        // A cause is attached to check that the saved trace includes the whole chain, not only the
        // top exception.
        handle.invoke(handler, new RuntimeException("boom", new IllegalStateException("root cause")));

        String trace = log.getString("crash", "");
        assertTrue(trace, trace.startsWith("java.lang.RuntimeException: boom"));
        assertTrue(trace, trace.contains("java.lang.IllegalStateException: root cause"));
        File[] files = new File(Environment.getExternalStorageDirectory(), "adsDetector_crash").listFiles();
        // Exactly one file exists, so this one crash produced one report, named crash- followed by
        // digits and dashes.
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("crash-[-0-9]+\\.log"));
        String report = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // The report holds key=value lines such as packageName and ends with the same trace stored
        // in the prefs.
        assertTrue(report.contains("packageName=" + context.getPackageName() + "\n"));
        assertTrue(report.endsWith(trace));
    }
}
