// Stand-in for Firebase platform-info's GlobalLibraryVersionRegistrar (not served here): one shared instance.
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }
}
