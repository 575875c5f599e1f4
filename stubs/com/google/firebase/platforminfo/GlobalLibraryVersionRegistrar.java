// Stand-in for a Firebase class (not part of this build): does nothing.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
    public static Object getInstance() {
        return null;
    }
}
