// Stand-in for BidMachine's waterfall protobuf messages: only the estimated price's serialized form is read.
package io.bidmachine.protobuf;

public final class Waterfall {
    public static final class Result {
        public static class EstimatedPrice {
            public byte[] toByteArray() {
                return new byte[0];
            }
        }
    }
}
