/*
 * Static calls forward a format string and its arguments to the delegate held by the shared
 * INSTANCE, and do nothing while that field is null.
 */
package R;

import com.fyber.inneractive.sdk.ignite.k_2;

public final class IgniteLogger {
    public static final IgniteLogger INSTANCE = new IgniteLogger();
    public k_2 logger;

    public static void logDebug(String formatString, Object... args) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        k_2 current = INSTANCE.logger;
        if (current != null) {
            current.d(formatString, args);
        }
    }

    public static void logWarning(String formatString, Object... args) {
        k_2 current = INSTANCE.logger;
        if (current != null) {
            current.w(formatString, args);
        }
    }
}
