/*
 * Holds a single integer type constant.
 */
package com.ao.abin;

public class AbType {
	
	public static final int FULL_WINDOWS_1 = 1001;
}
