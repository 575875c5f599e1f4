// Stand-in for a Material Components class (not served here): does nothing.
package com.google.android.material.datepicker;

public class q_2 {
    public void c() {
    }
}
