// Stand-in for a BidMachine SDK class (a native ad's media source, not part of this build): holds its file uri.
package io.bidmachine.nativead;

import android.net.Uri;

public class f {
    public Uri o;
}
