// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// a load error. The stand-in's only error is "no fill", reported for a null or empty placement id.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The error of a load whose placement id is null or empty. */
    static AdError noFill() {
        return new AdError(NO_FILL_ERROR_CODE, "No fill");
    }

    /** Only a non-empty placement id fills. */
    static boolean canFill(String placementId) {
        return placementId != null && !placementId.isEmpty();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
