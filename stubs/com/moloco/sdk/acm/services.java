// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.acm;

public class services {
    public static Object f;
}
