// Stand-in for a BidMachine SDK cache params collector: its IO dispatcher.
package io.bidmachine;

public class AdResponseCacheParamsCollector {
    public Object ioDispatcher;
}
