// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// only the banner size the app asks for.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
