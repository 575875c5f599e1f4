// Stand-in for a Firebase class (not part of this build): does nothing.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object c(Object p0) {
        return null;
    }

    public static Object b(Object p0) {
        return null;
    }

    public static Object a(Object p0) {
        return null;
    }
}
