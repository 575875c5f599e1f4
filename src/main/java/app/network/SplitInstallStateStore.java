/*
 * Abstract holder of one static AtomicReference that starts out null.
 */
package app.network;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SplitInstallStateStore {
    public static final AtomicReference current = new AtomicReference(null);
}
