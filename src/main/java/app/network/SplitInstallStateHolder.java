/*
 * Holds one enum constant and a static AtomicReference that starts null.
 */
package app.network;

import java.util.concurrent.atomic.AtomicReference;

public enum SplitInstallStateHolder {
    INSTANCE;

    public static final AtomicReference stateRef = new AtomicReference(null);
}
