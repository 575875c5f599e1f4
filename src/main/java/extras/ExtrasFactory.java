/*
 * Each call returns a new Bundle whose only entry maps the key to the value; a null value is
 * stored as a null string.
 */
package extras;

import android.os.Bundle;

/**
 * Network extras holding one string.
 */
public final class ExtrasFactory {
    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
