// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.internal;

public class http {
    public static Object a_2;
}
