// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// what an interstitial caches; the stand-in ignores it.
package com.facebook.ads;

public enum CacheFlag {
    NONE
}
