// Stand-in for the Unity/ironSource inline store activity: its (obfuscated) event body does nothing.
package com.unity3d.ironsourceads.internal.services;

import com.ironsource.y5_2;

import java.util.Map;

public class InlineStoreActivity {
    public static void b(Map<?, ?> placements, y5_2 event) {
    }
}
