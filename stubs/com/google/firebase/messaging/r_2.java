// Stand-in for an obfuscated BidMachine class merged under firebase-messaging's package (not part of this build): it only holds the target in c.
package com.google.firebase.messaging;

public class r_2 {
    public Object c;
    public Object d_3;
    public Object e_3;

    public r_2(Object c) {
        this.c = c;
    }
}
