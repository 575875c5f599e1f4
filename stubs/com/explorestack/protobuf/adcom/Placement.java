// Stand-in for the AdCOM placement protobuf model bundled with BidMachine (a generated model, not part of this build): holds what the checks read.
package com.explorestack.protobuf.adcom;

public class Placement {
    public boolean reward;
    public DisplayPlacement display = DisplayPlacement.getDefaultInstance();
    public VideoPlacement video = VideoPlacement.getDefaultInstance();

    public static class DisplayPlacement {
        private static final DisplayPlacement DEFAULT = new DisplayPlacement();
        public boolean instl;

        public static DisplayPlacement getDefaultInstance() {
            return DEFAULT;
        }
    }

    public static class VideoPlacement {
        private static final VideoPlacement DEFAULT = new VideoPlacement();

        public static VideoPlacement getDefaultInstance() {
            return DEFAULT;
        }
    }
}
