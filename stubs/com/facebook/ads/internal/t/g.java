// Stand-in for the Facebook Audience Network SDK's internal image holder
// (com.facebook.ads.internal.t.g), which this build can't obtain: it only holds an image URL, which
// a() returns.
package com.facebook.ads.internal.t;

public class g {
    private final String url;

    public g(String url) {
        this.url = url;
    }

    public String a() {
        return url;
    }
}
