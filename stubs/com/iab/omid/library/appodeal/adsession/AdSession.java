// Stand-in for OMID's ad session (Appodeal build): registers nothing.
package com.iab.omid.library.appodeal.adsession;

import android.view.View;

public abstract class AdSession {
    public void registerAdView(View view) {
    }
}
