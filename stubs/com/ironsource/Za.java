// Stand-in for an ironSource SDK internal class (not rebuilt here): its timed entry point does nothing.
package com.ironsource;

public final class Za {
    public static void n(Za target, long timestamp) {
    }

    public static void k(Xc target, com.unity3d.mediation.rewarded.LevelPlayReward reward, String name, W0_2.a_2 listener) {
    }
}
