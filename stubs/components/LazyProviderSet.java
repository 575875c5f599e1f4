// Stand-in for a Firebase components class (Firebase is served from Google's repository, not part of this build) (LazySet): holds its pending providers and, once resolved, its values.
package components;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazyProviderSet {
    public volatile Set<Object> resolvedValues;
    public final Set<Provider<?>> pendingProviders = ConcurrentHashMap.newKeySet();
}
