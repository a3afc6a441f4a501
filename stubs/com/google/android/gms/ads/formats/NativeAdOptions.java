// Stand-in for Google Mobile Ads native formats (com.google.android.gms.ads.formats), which no
// registry this build reaches serves: the options carry nothing.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
