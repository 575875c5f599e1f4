// Stand-in for Firebase's common registrar: makes a value safe for the user agent.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
