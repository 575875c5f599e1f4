// Stand-in for the BidMachine SDK's content fetcher factory (not rebuilt here).
package io.bidmachine.util.download;

public final class d {
    public static final Object i = new Object();
}
