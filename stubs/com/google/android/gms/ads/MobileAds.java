// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry this build reaches
// serves: initialization does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
