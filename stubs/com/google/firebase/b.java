// Stand-in for a Firebase class (not part of this build): does nothing.
package com.google.firebase;

public class b {
}
