// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry this build reaches
// serves: only the banner size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
