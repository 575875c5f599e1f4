// Stand-in for BidMachine's request extension protobuf message.
package io.bidmachine.protobuf;

public class RequestExtension {
    public static class Builder {
    }
}
