// Stand-in for an ironSource SDK internal class (not rebuilt here): gives nothing.
package com.ironsource;

public final class T2_2 {
    public static Object b(org.json.JSONObject value) {
        return null;
    }
}
