// Stand-in for Firebase's datatransport registrar (not rebuilt here): builds no transport factory.
package com.google.firebase.datatransport;

import components.JsonValues;

public class TransportRegistrar {
    public static Object a(JsonValues container) { return null; }
    public static Object b(JsonValues container) { return null; }
    public static Object c(JsonValues container) { return null; }
}
