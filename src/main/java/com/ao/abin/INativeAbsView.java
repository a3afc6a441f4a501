/*
 * Base for native ad views that fill either a list of containers or a single container and report
 * through an IABNativeCallback. Both show paths first copy the message settings into fields
 * through fetchMessage. They then call the subclass's showMulti or showSingle.
 */
package com.ao.abin;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.List;

public abstract class INativeAbsView extends IAbsView {
	
	/**
	 * Number of native ads requested, read from the "nativesCount" key, with a default of 1.
	 */
	protected int nativesCount = 1;
	protected int mediaLayoutId = 0;
	
	public abstract void destroy();

	protected void fetchMessage(Context context, final Message msg)
	{
		this.context = context;
		this.message = msg;
		
		if(msg != null && msg.getData() != null){
			nativesCount = msg.getData().getInt("nativesCount", 1);
		}
		
		if(msg != null && msg.getData() != null){
			nativeType = msg.getData().getInt("type", -100);
			nativeWidth = msg.getData().getInt("width", -100);
			nativeHeight = msg.getData().getInt("height", -100);
            bannerId = msg.getData().getString("bannerId", "");
            iconId = msg.getData().getString("iconId", "");
            interstId = msg.getData().getString("interstId", "");
            nativeId = msg.getData().getString("nativeId", "");
            mediaLayoutId = msg.getData().getInt("mediaLayoutId", 0);
		}
	}
	
	/**
	 * The callback must be an IABNativeCallback, or the cast throws ClassCastException.
	 */
	public void show(final Context context, final List<FrameLayout> viewList, final IABCallback cb,
			Message msg) {	
		fetchMessage(context, msg);
		this.showMulti(context, viewList, (IABNativeCallback)cb);
	}
	
	public void show(final FrameLayout container, final IABCallback cb) {
		
		Log.e("AoErr", "Please invoke show(Context context, List<FrameLayout> layout, IABNativeCallback callback) instead");
	};
	
	/**
	 * container must be non-null, because its context is read first. A callback that is not native
	 * ends in the logging overload and shows nothing.
	 */
	public void show(final FrameLayout container, final IABCallback cb, Message msg) {
		
		fetchMessage(container.getContext(), msg);
		
		if(!(cb instanceof IABNativeCallback)){
			this.show(container, cb);
			return;
		}
		
		this.showSingle(container, (IABNativeCallback)cb);
	};
	
	protected abstract void showMulti(final Context context, final List<FrameLayout> viewList, IABNativeCallback cb);
	
	protected abstract void showSingle(final FrameLayout container, IABNativeCallback cb);
}
