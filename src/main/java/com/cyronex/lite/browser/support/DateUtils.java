package com.cyronex.lite.browser.support;

import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Whole days from one time to another, both in milliseconds; negative when to is earlier.
     */
    public static long daysBetween(long from, long to) {
        return TimeUnit.MILLISECONDS.toDays(to - from);
    }
}
