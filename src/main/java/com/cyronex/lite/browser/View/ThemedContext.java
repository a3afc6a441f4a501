/*
 * Wraps a context after applying the browser activity theme to it, and answers getTheme from that
 * wrapped context.
 */
package com.cyronex.lite.browser.View;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.cyronex.lite.browser.R;

/**
 * 使用浏览器主题的上下文
 */
public class ThemedContext extends ContextWrapper {
	private Context context;

	public ThemedContext(Context context) {
		super(context);
		this.context = context;
		// The theme is set on the passed context itself, so the caller's context also changes.
		this.context.setTheme(R.style.BrowserActivityTheme);
	}

	@Override
	public Resources.Theme getTheme() {
		return this.context.getTheme();
	}
}
