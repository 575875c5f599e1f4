// Stand-in for BidMachine's user-agent holder (io.bidmachine.UserAgentManager, not part of this build): it knows no user agent.
package io.bidmachine;

import android.content.Context;

public class UserAgentManager {
    public static String getUserAgent(Context context) {
        return null;
    }
}
