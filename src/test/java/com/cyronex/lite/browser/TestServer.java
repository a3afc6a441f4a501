package com.cyronex.lite.browser;

import android.content.Context;

import com.cyronex.lite.browser.support.PrefsHelper;

import java.io.File;
import java.io.IOException;

import server.StubServer;

/**
 * stubs/server for a test, on 127.0.0.1, with the apihost and rulehost settings pointed at it.
 */
public final class TestServer {

    /**
     * Serves dir; stubs/data holds the default config and rule lists.
     */
    public static StubServer start(Context context, File dir) throws IOException {
        StubServer server = new StubServer(dir, 0);
        PrefsHelper.putString(context, "apihost", base(server));
        PrefsHelper.putString(context, "rulehost", base(server));
        return server;
    }

    public static StubServer start(Context context) throws IOException {
        return start(context, new File("stubs/data"));
    }

    public static String base(StubServer server) {
        return "http://127.0.0.1:" + server.port() + "/browser/";
    }
}
