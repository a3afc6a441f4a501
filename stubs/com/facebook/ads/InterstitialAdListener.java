// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// interstitial events.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
