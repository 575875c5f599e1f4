package io.bidmachine;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad response cache: the cached responses under their lock, and the cache controls by ads type
 * name.
 */
public final class C0_2 {
    private static final C0_2 INSTANCE = new C0_2();

    public static final Map<String, Object> d = new ConcurrentHashMap<>();

    public final Object a = new Object();
    public final ArrayList<Object> b = new ArrayList<>();

    public static C0_2 a() {
        return INSTANCE;
    }
}
