// Stand-in for an ironSource SDK callback/message holder and runnable (obfuscated Wh; not part of this build): receives a cached file and does nothing.
package com.ironsource;

import java.io.File;

public class Wh {
    public Wh(Object value, int kind) {
    }

    public Wh(Object eventTime, Object counters, int kind) {
    }

    public void b(File file) {
    }
}
