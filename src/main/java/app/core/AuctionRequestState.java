package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One ad request's auction state: its network ad units, whether it was canceled or destroyed, its
 * owner, and the callback waiting for the response until finish().
 */
public class AuctionRequestState {
    public final Object adUnitManager;
    public final AtomicBoolean canceled = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * Held weakly, so this state does not keep the owner alive; get() returns null once the owner
     * is collected.
     */
    public final WeakReference<Object> ownerRef;
    private volatile Object callback;

    public AuctionRequestState(Object adUnitManager, Object owner, Object callback) {
        this.adUnitManager = adUnitManager;
        this.ownerRef = new WeakReference<>(owner);
        this.callback = callback;
    }

    public Object getCallback() {
        return callback;
    }

    /**
     * Safe to call more than once. Afterwards getCallback() returns null, and volatile makes that
     * visible to other threads.
     */
    public void finish() {
        callback = null;
    }
}
