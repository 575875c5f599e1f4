// Stand-in for a BidMachine SDK network error (obfuscated network.b).
package io.bidmachine.util.network;

public class b {
}
