/*
 * Holds two public integer constants exposed by the library.
 */
package com.ao.one;

public class OneLib {
    public static final int SDK_VERSION = 3;
    public static final int SDK_VERSION2 = 4653;
}
