// Stand-in for a Facebook SDK class (one user setting, not part of this build): its value and the time it was read; reported on.
package com.facebook;

public class H_2 {
    public Boolean c;

    public long d;

    public boolean a() {
        return true;
    }
}
