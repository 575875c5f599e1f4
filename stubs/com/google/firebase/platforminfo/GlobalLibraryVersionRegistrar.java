// Stand-in for Firebase's GlobalLibraryVersionRegistrar (not rebuilt here).
package com.google.firebase.platforminfo;

public class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();
    public static GlobalLibraryVersionRegistrar getInstance() { return INSTANCE; }
}
