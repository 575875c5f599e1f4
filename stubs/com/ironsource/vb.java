// Stand-in for an ironSource SDK init helper (obfuscated vb).
package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class vb {
    public static final class a {
        public static void b(LevelPlayInitRequest request, se settings, Context context, g5_2 tools, LevelPlayInitListener listener) {
        }
    }
}
