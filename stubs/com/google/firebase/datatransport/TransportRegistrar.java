// Stand-in for Firebase datatransport's TransportRegistrar (not served here): builds no transports.
package com.google.firebase.datatransport;

import componentruntime.ComponentContainer;

public class TransportRegistrar {
    public static Object a(ComponentContainer p0) {
        return null;
    }

    public static Object b(ComponentContainer p0) {
        return null;
    }

    public static Object c(ComponentContainer p0) {
        return null;
    }
}
