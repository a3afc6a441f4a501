/*
 * Test double for ad callbacks. Each callback appends its arguments to a public list, and onClick
 * only counts calls.
 */
package com.ao.abin;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Records what an ad view reports, for the adapter tests.
 */
public class RecordingCallback extends IABNativeCallback {
    public final List<Boolean> finished = new ArrayList<>();
    public final List<View> views = new ArrayList<>();
    public final List<NativeAb> ads = new ArrayList<>();
    public int clicks;

    @Override
    public void onFinish(boolean loaded) {
        finished.add(loaded);
    }

    @Override
    public void onClick(boolean isClick) {
        // Counts every call, whatever isClick says.
        clicks++;
    }

    @Override
    public void onLoadedAbs(View view, NativeAb ad) {
        views.add(view);
        ads.add(ad);
    }
}
