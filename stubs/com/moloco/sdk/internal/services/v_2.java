// Stand-in for a Moloco SDK class (the app's info, not part of this build): its bundle id.
package com.moloco.sdk.internal.services;

public class v_2 {
    public String a;
}
