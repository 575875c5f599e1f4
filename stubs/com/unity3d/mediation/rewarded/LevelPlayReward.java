// Stand-in for LevelPlay's reward (not rebuilt here).
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
}
