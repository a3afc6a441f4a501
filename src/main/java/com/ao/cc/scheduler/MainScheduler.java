package com.ao.cc.scheduler;

import android.os.Handler;
import android.os.Looper;

import com.ao.cc.api.Module;

public final class MainScheduler {
    /**
     * Posts every task to the main looper, even when called on the main thread.
     */
    private static final Module MAIN_THREAD = task -> new Handler(Looper.getMainLooper()).post(task);

    private MainScheduler() {
    }

    public static Module getMainThread() {
        return MAIN_THREAD;
    }
}
