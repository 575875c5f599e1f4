// Stand-in for an ironSource SDK internal class (not rebuilt here): gives nothing.
package com.ironsource;

import org.json.JSONObject;

public final class u_2 {
    public static Object c(JSONObject value) {
        return null;
    }

    public static Object d(JSONObject value) {
        return null;
    }
}
