// Stand-in for a Firebase class (not part of this build): does nothing.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(Object p0) {
        return null;
    }
}
