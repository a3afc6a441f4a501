/*
 * Adds a hook that receives a loaded native ad's view and its data.
 */
package com.ao.abin;

import android.view.View;

public abstract class IABNativeCallback extends IABCallback{

	public abstract void onLoadedAbs(View illustrationView, NativeAb nativeAb);
}
