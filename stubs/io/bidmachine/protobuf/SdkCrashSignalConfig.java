// Stand-in for BidMachine's protobuf crash signal config (a generated response model, not part of this build): holds the two switches.
package io.bidmachine.protobuf;

public class SdkCrashSignalConfig {
    public boolean crashTrackingEnabled;
    public boolean anrTrackingEnabled;
}
