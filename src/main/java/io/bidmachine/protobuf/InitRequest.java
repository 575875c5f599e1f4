package io.bidmachine.protobuf;

/**
 * The SDK init request; only the advertising id, the model and the hardware version are set here.
 */
public final class InitRequest {
    /**
     * The builder only stores fields and has no build step; unset fields stay null.
     */
    public static final class Builder {
        public String ifa;
        public String model;
        public String hwv;

        public Builder setIfa(String ifa) {
            this.ifa = ifa;
            return this;
        }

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
