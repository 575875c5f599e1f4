package io.bidmachine;

import java.util.ArrayList;

/**
 * The ad response cache: the cached responses under their lock.
 */
public final class AdResponseCache {
    private static final AdResponseCache INSTANCE = new AdResponseCache();

    public final Object lock = new Object();
    /**
     * Hold lock while reading or changing responses, since ArrayList is not thread-safe.
     */
    public final ArrayList<Object> responses = new ArrayList<>();

    public static AdResponseCache getInstance() {
        return INSTANCE;
    }
}
