/*
 * Holds the log tag and the default ad unit and app IDs; the ID fields are public and non-final,
 * so they can be reassigned at runtime.
 */
package com.ao.one.admob3;

public class Admod3Config {
    public static final String ABS_NAME = "AdMob3";

    public static String BANNER_ID = "0";
    public static String INSTST_ID = "0";
    public static String NATIVE_ID = "0";
    public static String APP_ID ="0";
}
