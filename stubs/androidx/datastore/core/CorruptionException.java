// Stand-in for AndroidX DataStore's CorruptionException (not rebuilt here).
package androidx.datastore.core;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
