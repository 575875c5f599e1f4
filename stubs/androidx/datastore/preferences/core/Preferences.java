// Stand-in for an AndroidX class not served here (not part of this build): does nothing.
package androidx.datastore.preferences.core;

public class Preferences {
    public static Object Key;
}
