// Stand-in for a Facebook SDK class (not part of this build): does nothing.
package com.facebook.internal;

public class y_2 {
    public static Object ModelRequest;
}
