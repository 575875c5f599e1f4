// Stand-in for a Firebase components class (Firebase is served from Google's repository, not part of this build) (OptionalProvider): holds the delegate and the pending handler.
package components;

import com.google.firebase.inject.Provider;

import deferred.ProviderReadyHandler;

public class DeferredProviderSlot {
    public static final Provider<Object> NOT_PROVIDED = () -> null;

    public Provider<?> delegate = NOT_PROVIDED;
    public ProviderReadyHandler handler;
}
