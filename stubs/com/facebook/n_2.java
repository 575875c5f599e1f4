// Stand-in for a Facebook SDK log message holder (obfuscated n_2).
package com.facebook;

public class n_2 {
    public n_2(Object value, int kind) {
    }
}
