// Stand-in for BidMachine's protobuf ad extension (a generated model, not part of this build): only its event configuration type.
package io.bidmachine.protobuf;

public class AdExtension {

    public static class EventConfiguration {
        private static final EventConfiguration DEFAULT = new EventConfiguration();

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT;
        }
    }
}
