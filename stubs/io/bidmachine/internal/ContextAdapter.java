// Stand-in for BidMachine's context adapter (SDK internal, not part of this build): hands the context on.
package io.bidmachine.internal;

import android.content.Context;

public class ContextAdapter {
    public static Context adapt(Context context) {
        return context;
    }
}
