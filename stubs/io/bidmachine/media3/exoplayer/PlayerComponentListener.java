// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): holds its player, which records nothing.
package io.bidmachine.media3.exoplayer;

import android.view.Surface;

public class PlayerComponentListener {
    public Player player;

    public static class Player {
        public AnalyticsCollector analyticsCollector;
        public Object videoDimensions;
        public ListenerSet listeners;

        public void setVideoOutput(Surface surface) {
        }
    }

    public static class AnalyticsCollector {
        public PeriodQueueTracker periodQueueTracker;

        public Object createEventTime(io.bidmachine.media3.exoplayer.source.MediaPeriodKey periodId) {
            return null;
        }

        public void sendEvent(Object eventTime, int eventId, Object event) {
        }
    }

    public static class PeriodQueueTracker {
        public Object playingPeriodId;
    }

    public static class ListenerSet {
        public void sendEvent(int eventId, Object event) {
        }
    }
}
