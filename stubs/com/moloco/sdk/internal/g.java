// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.internal;

public class g {
    public Source a;

    public static class Source {
        public Object i() {
            return null;
        }
    }
}
