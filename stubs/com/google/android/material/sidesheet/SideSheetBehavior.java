// Stand-in for a Material Components class (not part of this build): does nothing.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public java.lang.ref.WeakReference<android.view.View> p;

    public void t(android.view.View p0, int p1, boolean p2) {
    }
}
