package io.bidmachine.protobuf;

/**
 * The SDK init request; only the advertising id is set here.
 */
public final class InitRequest {
    public static final class Builder {
        public String ifa;

        public Builder setIfa(String ifa) {
            this.ifa = ifa;
            return this;
        }
    }
}
