// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry this build reaches
// serves: a request carries nothing; it also holds the stand-in's fill rule.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The only failure the stand-in reports: the ad unit id is unset, so there is no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** A null, empty or "0" ad unit id (Admod3Config's unset value) never fills. */
    static boolean canFill(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty() && !"0".equals(adUnitId);
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
