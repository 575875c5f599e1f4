package io.bidmachine;

import java.util.ArrayList;

/**
 * The ad response cache: the cached responses under their lock.
 */
public final class C0_2 {
    private static final C0_2 INSTANCE = new C0_2();

    public final Object a = new Object();
    public final ArrayList<Object> b = new ArrayList<>();

    public static C0_2 a() {
        return INSTANCE;
    }
}
