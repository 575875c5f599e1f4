// Stand-in for BidMachine's SDK instance holder (not part of this build); only held, never called.
package io.bidmachine;

public class SdkInstance {
}
