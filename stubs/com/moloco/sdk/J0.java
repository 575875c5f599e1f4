// Stand-in for a Moloco SDK class (its mediation-platform enum, not part of this build).
package com.moloco.sdk;

public enum J0 {
    MAX,
    LEVEL_PLAY
}
