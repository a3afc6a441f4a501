package com.cyronex.lite.browser.image;

/**
 * Turns bytes into a name that is safe as a file name.
 */
public class NameEncoder {

    /**
     * Lowercase hex, two characters per byte: "ab" gives "6162".
     */
    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
