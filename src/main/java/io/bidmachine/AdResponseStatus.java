package io.bidmachine;

/**
 * Whether a cached ad response is in use by a request (Busy) or free to be taken or evicted (Idle).
 */
public enum AdResponseStatus {
    /**
     * Idle responses are the only ones a request may take or the cache may evict.
     */
    Idle,
    Busy
}
