// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// initialization does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
