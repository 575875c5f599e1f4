// Stand-in for the Moloco SDK's token event handler: holds its transport.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

public class PersistentTransportHolder {
    public final PersistentTransport transport;

    public PersistentTransportHolder(PersistentTransport transport) {
        this.transport = transport;
    }
}
