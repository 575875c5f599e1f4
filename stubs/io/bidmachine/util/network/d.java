// Stand-in for a BidMachine SDK network request callback (obfuscated network.d).
package io.bidmachine.util.network;

public interface d {
    void onSuccess(Object result);

    void n(b error);
}
