// Stand-in for Firebase's FirebaseApp (not served): only its persistence key.
package com.google.firebase;

public class FirebaseApp {
    private final String persistenceKey;
    public FirebaseApp(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }
    public String getPersistenceKey() {
        return persistenceKey;
    }
}
