/*
 * Strips a string down to visible ASCII characters, dropping spaces, control characters and
 * anything outside ASCII.
 */
package com.ao.cc.text;

public final class StringFilter {
    private StringFilter() {
    }

    /**
     * Keeps only printable ASCII other than space ('!' to '~'); null gives "".
     */
    public static String sanitize(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // For example, "a b\tcé" keeps only a, b and c, giving "abc"; 127 is DEL, so it is
            // excluded.
            if (c > ' ' && c < 127) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
