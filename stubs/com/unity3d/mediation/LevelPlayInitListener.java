// Stand-in for the Unity LevelPlay init listener.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
