package com.applovin.impl;

import java.util.regex.Pattern;

/**
 * Regular expression and log helpers.
 */
public final class Q_2 {
    /**
     * True when the whole of value matches regex.
     */
    public static boolean B(String regex, String value) {
        // Compiles regex on each call and throws on an invalid pattern.
        return Pattern.matches(regex, value);
    }

    /**
     * Outlined SDK log call; nothing is logged here.
     */
    public static void s(int p0, String p1, String p2) {
    }
}
