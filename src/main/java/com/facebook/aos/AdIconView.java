/*
 * A native icon ad slot whose show methods and destroy are all empty, so asking it for ads renders
 * nothing and calls no IABNativeCallback method.
 */
package com.facebook.aos;

import android.content.Context;
import android.widget.FrameLayout;

import com.ao.abin.IABNativeCallback;
import com.ao.abin.INativeAbsView;

import java.util.List;

public class AdIconView extends INativeAbsView {
    @Override
    protected void showMulti(Context context, List<FrameLayout> list, IABNativeCallback callback) {

    }

    @Override
    protected void showSingle(FrameLayout frameLayout, IABNativeCallback callback) {

    }

    @Override
    public void destroy() {

    }
}
