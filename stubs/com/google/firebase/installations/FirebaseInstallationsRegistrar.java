// Stand-in for Firebase Installations' registrar (not served here): builds nothing.
package com.google.firebase.installations;

import componentruntime.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer p0) {
        return null;
    }
}
