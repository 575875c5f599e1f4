// Stand-in for a Firebase interface (Firebase is served from Google's repository, not part of this build).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
