// Stand-in for a Moloco SDK class (its ILRD service, not part of this build): holds its listener.
package com.moloco.sdk.internal.ilrd;

public class z {
    public Object a;
}
