package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.CoreService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportLocator;

import kotlin.jvm.functions.Function0;

/**
 * Builds the locators' services selected by kind: 1 the core service, 6 the HTTP client, 9 the
 * persistent transport; the other kinds have no service in this build.
 */
public final class LocatorServiceFactory implements Function0<Object> {
    public final int kind;

    public LocatorServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new CoreService();
            case 6:
                return new v4.c();
            case 9:
                // Returns the persistent transport's shared lazy instance instead of building a
                // new one.
                return PersistentTransportLocator.transport.getValue();
            default:
                // Unknown kinds give null, so a Lazy built on them yields null.
                return null;
        }
    }
}
