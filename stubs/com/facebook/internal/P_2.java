// Stand-in for the Facebook SDK's settings-fetch callbacks holder (not part of this build).
package com.facebook.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class P_2 {
    public static final AtomicBoolean d = new AtomicBoolean(false);

    public static final List<O_2> b = new ArrayList<>();
}
