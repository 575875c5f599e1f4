/*
 * Null-or-empty test; a string of only spaces counts as non-empty.
 */
package org.obsatra.extension.pushnotification.utils;

public class StringUtility {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
