// Stand-in for Firebase Installations' registrar (not rebuilt here): builds nothing.
package com.google.firebase.installations;

import components.JsonValues;

public class FirebaseInstallationsRegistrar {
    public static Object a(JsonValues container) { return null; }
}
