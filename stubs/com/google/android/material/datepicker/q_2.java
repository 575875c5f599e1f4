// Stand-in for a Material Components class (not part of this build): does nothing.
package com.google.android.material.datepicker;

public class q_2 {
}
