package io.bidmachine;

/**
 * Told once how a network adapter's initialisation ended.
 */
public interface InternalNetworkInitializationCallback {
    void onSuccess(NetworkAdapter adapter);

    /**
     * The adapter says which network failed, and message says why.
     */
    void onFail(NetworkAdapter adapter, String message);
}
