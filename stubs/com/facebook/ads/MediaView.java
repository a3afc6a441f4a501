// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which this build can't obtain:
// the view a native ad's media goes in; it shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context) {
        super(context);
    }
}
