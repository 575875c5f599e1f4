// Stand-in for a Moloco SDK class (not part of this build): holds nothing.
package com.moloco.sdk.internal.ilrd;

public class q_2 {
    public Holder b_3;

    public static class Holder {
        public String a;
    }
}
