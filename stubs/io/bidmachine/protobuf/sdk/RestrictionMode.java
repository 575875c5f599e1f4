// Stand-in for BidMachine's protobuf restriction mode enum (a generated model, not part of this build).
package io.bidmachine.protobuf.sdk;

public enum RestrictionMode {
    RESTRICTION_MODE_UNSPECIFIED,
    RESTRICTION_MODE_STRICT,
    RESTRICTION_MODE_MODERATE,
    RESTRICTION_MODE_OPEN,
}
