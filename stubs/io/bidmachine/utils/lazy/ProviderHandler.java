// Stand-in for the Firebase deferred provider handler interface bundled under BidMachine's package (not part of this build).
package io.bidmachine.utils.lazy;

import com.google.firebase.inject.Provider;

public interface ProviderHandler {
    void handle(Provider<?> provider);
}
