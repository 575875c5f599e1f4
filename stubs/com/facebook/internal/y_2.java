// Stand-in for the Facebook SDK's feature enum (not part of this build).
package com.facebook.internal;

public enum y_2 {
    ModelRequest
}
