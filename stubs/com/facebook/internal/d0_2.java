// Stand-in for a Facebook SDK class (a cancellable dialog, not part of this build): does nothing.
package com.facebook.internal;

public class d0_2 {
    public void cancel() {
    }
}
