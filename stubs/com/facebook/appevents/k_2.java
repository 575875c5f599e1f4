// Stand-in for the Facebook SDK's flush behavior enum (not part of this build).
package com.facebook.appevents;

public enum k_2 {
    AUTO,
    EXPLICIT_ONLY
}
