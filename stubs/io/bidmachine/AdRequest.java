// Stand-in for BidMachine's ad request: its (obfuscated) extension body does nothing.
package io.bidmachine;

import io.bidmachine.protobuf.RequestExtension;

public class AdRequest {
    public static void b(M0_2 request, RequestExtension.Builder builder) {
    }
}
