// Stand-in for a Firebase components class (Firebase is served from Google's repository, not part of this build) (Deferred's handler).
package deferred;

import com.google.firebase.inject.Provider;

public interface ProviderReadyHandler {
    void onProviderReady(Provider<?> provider);
}
