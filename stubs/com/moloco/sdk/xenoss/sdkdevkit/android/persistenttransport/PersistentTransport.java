// Stand-in for the Moloco SDK's persistent transport.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public interface PersistentTransport {
}
