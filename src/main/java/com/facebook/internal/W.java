package com.facebook.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Value helpers for codeless view matching: a null value reads as empty, and a value's hash is its
 * SHA-256 digest in lower-case hex.
 */
public final class W {
    /**
     * The app's text for the context; none is kept here.
     */
    public static String n(android.content.Context context) {
        return "";
    }

    public static String N(String value) {
        return value == null ? "" : value;
    }

    public static String f(String value) {
        try {
            // value must not be null; pass it through N first.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first, so leading zeros stay: 0x0a
                // gives "0a".
                builder.append(Integer.toHexString((b >> 4) & 0xf)).append(Integer.toHexString(b & 0xf));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
