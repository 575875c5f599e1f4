// Stand-in for Firebase Installations' registrar (not rebuilt here): builds nothing.
package com.google.firebase.installations;

import components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) { return null; }
}
