// Stand-in for the Moloco SDK's init transport service: sends nothing.
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

public class InitTransportService {
    public InitTransportService(PersistentTransport transport) {
    }
}
