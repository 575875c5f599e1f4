// Stand-in for SafeDK's network bridge for BidMachine (the SafeDK SDK is not part of this build): it reads the response code itself.
package com.safedk.android.internal.partials;

import java.io.IOException;
import java.net.HttpURLConnection;

public class BidMachineNetworkBridge {
    public static int httpUrlConnectionGetResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }
}
