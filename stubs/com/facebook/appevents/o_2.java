// Stand-in for the Facebook SDK's flush reason enum (not part of this build).
package com.facebook.appevents;

public enum o_2 {
    EXPLICIT,
    TIMER
}
