// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// any ad (banner, interstitial or native), as passed to listeners.
package com.facebook.ads;

public interface Ad {
}
