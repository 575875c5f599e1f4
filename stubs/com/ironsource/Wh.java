// Stand-in for an ironSource SDK callback/message holder (obfuscated Wh): receives a cached file and does nothing.
package com.ironsource;

import java.io.File;

public class Wh {
    public Wh(Object value, int kind) {
    }

    public void b(File file) {
    }
}
