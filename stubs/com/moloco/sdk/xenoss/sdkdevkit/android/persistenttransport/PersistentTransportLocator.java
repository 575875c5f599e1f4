// Stand-in for the Moloco SDK's persistent transport locator: one transport that sends nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import kotlin.Lazy;
import kotlin.LazyKt;

public class PersistentTransportLocator {
    public static final Lazy<PersistentTransport> transport = LazyKt.lazyOf(new PersistentTransport() {
    });
}
