package io.bidmachine;

/**
 * An auction's answer: its price, whether it may be cached, its status in the cache and the network
 * ad unit that won.
 */
public class AdResponse {
    /** The ad object made from this response, once loading has one. */
    public AdObject adObject;

    private final AdRequestParameters adRequestParameters;
    private final double price;
    private final boolean canCache;
    private final Object winnerNetworkAdUnit;
    /**
     * Volatile, so a change made on one thread is seen by others; changes to several fields are
     * not made together.
     */
    private volatile AdResponseStatus status = AdResponseStatus.Idle;
    private volatile boolean expired;
    private volatile boolean released;

    /**
     * Wraps an existing ad object: no request parameters, price 0, not cacheable, no winner.
     */
    public AdResponse(AdObject adObject) {
        this(null, 0, false, null);
        this.adObject = adObject;
    }

    public AdResponse(AdRequestParameters adRequestParameters, double price, boolean canCache, Object winnerNetworkAdUnit) {
        this.adRequestParameters = adRequestParameters;
        this.price = price;
        this.canCache = canCache;
        this.winnerNetworkAdUnit = winnerNetworkAdUnit;
    }

    public AdRequestParameters getAdRequestParameters() {
        return adRequestParameters;
    }

    public double getPrice() {
        return price;
    }

    public boolean canCache() {
        return canCache;
    }

    public AdResponseStatus getStatus() {
        return status;
    }

    public void setStatus(AdResponseStatus status) {
        this.status = status;
    }

    public Object getWinnerNetworkAdUnit() {
        return winnerNetworkAdUnit;
    }

    public void notifyExpired(boolean fromCache) {
        expired = true;
    }

    public boolean isExpired() {
        return expired;
    }

    public void release() {
        // Only marks the response; adObject stays set.
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
