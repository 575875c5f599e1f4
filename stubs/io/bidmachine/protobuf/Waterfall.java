// Stand-in for BidMachine's waterfall protobuf messages: ad units keep their id and price.
package io.bidmachine.protobuf;

/**
 * Ad units keep only an id and a price, and EstimatedPrice.toByteArray always returns an empty
 * array, unlike a protobuf message with fields set.
 */
public final class Waterfall {
    public static final class Configuration {
        public static final class AdUnit {
            private final String adUnitId;
            private final double price;

            public AdUnit(String adUnitId, double price) {
                this.adUnitId = adUnitId;
                this.price = price;
            }

            public String getAdUnitId() {
                return adUnitId;
            }

            public double getPrice() {
                return price;
            }
        }
    }

    public static final class Result {
        public static class EstimatedPrice {
            public byte[] toByteArray() {
                return new byte[0];
            }
        }

        public static final class AdUnit {
            public enum Status {
                STATUS_SKIPPED
            }
        }
    }
}
