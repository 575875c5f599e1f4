package io.bidmachine;

/**
 * Hears how a network's initialisation ended.
 */
public interface NetworkInitializationCallback {
    void onSuccess();

    /**
     * message tells why the initialisation failed.
     */
    void onFail(String message);
}
