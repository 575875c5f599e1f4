// Stand-in for a BidMachine protobuf model (a generated model, not part of this build).
package io.bidmachine.protobuf.sdk;

public class VisibilityMetric {
    public enum VisibilityScope {
        VISIBILITY_SCOPE_UNSPECIFIED, UNRECOGNIZED
    }
}
