// Stand-in for the Moloco SDK's persistent transport: keeps the tokens it is handed, sends nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import java.util.ArrayList;
import java.util.List;

public class PersistentTransportImpl implements PersistentTransport {
    public final List<String> tokens = new ArrayList<>();

    public void sendToken(String token) {
        tokens.add(token);
    }
}
