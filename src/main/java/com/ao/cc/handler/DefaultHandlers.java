/*
 * Holds two shared default handlers for callers that need one but have no handling of their own:
 * one logs a failure, one does nothing.
 */
package com.ao.cc.handler;

import android.util.Log;

import java.util.function.Consumer;

public final class DefaultHandlers {
    private static final String TAG = "cc";

    /**
     * Logs the error; nothing is rethrown.
     */
    public static final Consumer<Throwable> ON_ERROR = throwable -> Log.e(TAG, "task failed", throwable);

    /**
     * Does nothing.
     */
    public static final Runnable ON_COMPLETE = () -> {
    };

    /**
     * Private, so the class only serves its constants.
     */
    private DefaultHandlers() {
    }
}
