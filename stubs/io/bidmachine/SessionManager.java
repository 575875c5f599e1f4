// Stand-in for BidMachine's session manager: its (obfuscated) context body does nothing.
package io.bidmachine;

import android.content.Context;

public class SessionManager {
    public static void a(SessionManager manager, Context context) {
    }
}
