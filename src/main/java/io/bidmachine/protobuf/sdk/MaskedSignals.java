package io.bidmachine.protobuf.sdk;

/**
 * Encrypted, Base64-encoded device identifiers sent beside the init request.
 */
public final class MaskedSignals {
    /**
     * Setters store values as given and accept null; there is no build step.
     */
    public static final class Builder {
        public String ifa;
        public String ifv;

        public Builder setIfa(String ifa) {
            this.ifa = ifa;
            return this;
        }

        public Builder setIfv(String ifv) {
            this.ifv = ifv;
            return this;
        }
    }
}
