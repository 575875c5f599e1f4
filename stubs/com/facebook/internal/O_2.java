// Stand-in for the Facebook SDK's settings-fetch callback (not part of this build).
package com.facebook.internal;

public interface O_2 {
    void a(boolean success);
}
