// Stand-in for an obfuscated ironSource runnable (the ironSource SDK is not part of this build): does nothing.
package com.ironsource;

public class Wh {
    public Wh(Object eventTime, Object counters, int kind) {
    }
}
