package io.bidmachine;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A mediation network's adapter: its initialisation state and the callbacks waiting for it.
 */
public class NetworkAdapter {
    public final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public final AtomicBoolean isInitializing = new AtomicBoolean(false);
    /**
     * LinkedHashSet keeps callbacks in the order they were added and drops duplicates.
     */
    public final Set<Object> initializeCallbackSet = new LinkedHashSet<>();
}
