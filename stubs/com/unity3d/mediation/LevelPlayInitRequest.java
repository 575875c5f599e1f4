// Stand-in for the Unity LevelPlay init request.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
