// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// native ad events.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
