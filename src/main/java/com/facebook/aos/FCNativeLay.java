/*
 * Declares an empty class with no fields or methods.
 */
package com.facebook.aos;

public class FCNativeLay{
}
