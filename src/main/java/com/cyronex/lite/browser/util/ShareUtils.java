/*
 * Static holders for an application Context and three boolean flags, plus builders for mail and
 * plain-text share intents.
 */
package com.cyronex.lite.browser.util;

import android.content.Context;
import android.content.Intent;
import android.net.MailTo;

public class ShareUtils {
	/**
	 * Null until setAppContext is called.
	 */
	private static Context appContext;
	/**
	 * All three flags start false and are plain static fields shared across the process.
	 */
	private static boolean flagTwo=false,flagThree=false;
    private static boolean flagOne=false;
	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Builds a send-mail intent from a parsed mailto link. EXTRA_EMAIL and EXTRA_CC expect arrays, so
	 * the single "to" and "cc" values are wrapped. The rfc822 type limits the chooser to
	 * mail-capable apps.
	 */
	public static Intent createEmailIntent(MailTo to){
		Intent intent=new Intent(Intent.ACTION_SEND);
		String[] addr={to.getTo()};
		intent.putExtra(Intent.EXTRA_EMAIL, addr);
		intent.putExtra(Intent.EXTRA_TEXT, to.getBody());
		intent.putExtra(Intent.EXTRA_SUBJECT, to.getSubject());
		// When the mailto has no cc, the extra is put as null rather than an empty array.
		intent.putExtra(Intent.EXTRA_CC, to.getCc() == null ? null : new String[]{to.getCc()});
		intent.setType("message/rfc822");
		return intent;
	}

	public static void setAppContext(Context appContext) {
		ShareUtils.appContext = appContext;
	}
	public static void shareText(Context context, String title, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);

		intent.setType("text/plain");
		// Title and text are joined by a newline into one EXTRA_TEXT, and the intent is started
		// directly, with no chooser.
		intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + text);
		context.startActivity(intent);
	}

    public synchronized static void setFlagOne(boolean status) {
        ShareUtils.flagOne = status;
    }

	public static void setFlagTwo(boolean status) {
        ShareUtils.flagTwo = status;
    }

    public static boolean getFlagOne() {
        return flagOne;
    }

	public static void setFlagThree(boolean status) {
		ShareUtils.flagThree = status;
	}

    public static boolean getFlagTwo() {
		return flagTwo;
	}

	public static boolean getFlagThree() {
		return flagThree;
	}
}
