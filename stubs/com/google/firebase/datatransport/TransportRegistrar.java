// Stand-in for Firebase's datatransport registrar (not rebuilt here): builds no transport factory.
package com.google.firebase.datatransport;

import components.ComponentContainer;

public class TransportRegistrar {
    public static Object a(ComponentContainer container) { return null; }
    public static Object b(ComponentContainer container) { return null; }
    public static Object c(ComponentContainer container) { return null; }
}
