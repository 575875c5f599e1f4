// Stand-in for an SDK settings holder (named under Firebase; not part of this build): its internal-logging flag.
package com.google.firebase;

public class b {
    public boolean b;
}
