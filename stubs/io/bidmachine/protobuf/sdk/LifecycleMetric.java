// Stand-in for a BidMachine protobuf model (a generated model, not part of this build).
package io.bidmachine.protobuf.sdk;

public class LifecycleMetric {
    public enum LifecycleState {
        LIFECYCLE_STATE_UNSPECIFIED, UNRECOGNIZED
    }
}
