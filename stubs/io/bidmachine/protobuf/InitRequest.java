// Stand-in for BidMachine's protobuf init request (a generated request model, not part of this build): its builder keeps model and hardware version.
package io.bidmachine.protobuf;

public class InitRequest {
    public static class Builder {
        public String model;
        public String hwv;

        public Builder setModel(String value) {
            model = value;
            return this;
        }

        public Builder setHwv(String value) {
            hwv = value;
            return this;
        }
    }
}
