/*
 * Views that show into a FrameLayout with a callback, optionally configured by a Message, and that
 * can be destroyed.
 */
package com.ao.abin;

import android.os.Message;
import android.widget.FrameLayout;

public interface IAbView {
	

	public void show(FrameLayout container, IABCallback cb);

	public void show(final FrameLayout container, final IABCallback cb, Message msg);
	
	public void destroy();
	
}
