package com.applovin.impl;

import java.util.regex.Pattern;

/**
 * Regular expression helper.
 */
public final class Q_2 {
    /**
     * True when the whole of value matches regex.
     */
    public static boolean B(String regex, String value) {
        return Pattern.matches(regex, value);
    }
}
