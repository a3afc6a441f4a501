/*
 * Shows the whitelist screen by placing a WhitelistFragment over the activity's whole content
 * area.
 */
package com.cyronex.lite.browser.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.cyronex.lite.browser.fragment.WhitelistFragment;

/**
 * Hosts the whitelist screen.
 */
public class WhitelistActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the fragment manager restores the earlier fragment itself, so adding
        // one again here would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new WhitelistFragment())
                    .commit();
        }
    }
}
