// Stand-in for a BidMachine SDK native ad view (obfuscated nativead.view.d).
package io.bidmachine.nativead.view;

import android.content.Context;

public class d {
    public Context getContext() {
        return null;
    }
}
