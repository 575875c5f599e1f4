// Stand-in for media3's DefaultAnalyticsCollector (not served here): its (obfuscated) listener bodies.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Every method here has an empty body, so the listener passed in is never called and no event is
 * recorded.
 */
public class DefaultAnalyticsCollector {
    public static void U(AnalyticsListener.EventTime eventTime, PlaybackParameters value, AnalyticsListener listener) {
    }

    public static void j0(AnalyticsListener.EventTime eventTime, Player.Commands value, AnalyticsListener listener) {
    }

    public static void l0(AnalyticsListener.EventTime eventTime, AudioAttributes value, AnalyticsListener listener) {
    }

    public static void e0(AnalyticsListener.EventTime eventTime, Metadata value, AnalyticsListener listener) {
    }

    public static void h0(AnalyticsListener.EventTime eventTime, Tracks value, AnalyticsListener listener) {
    }

    public static void Y(AnalyticsListener.EventTime eventTime, List value, AnalyticsListener listener) {
    }

    public static void c0(AnalyticsListener.EventTime eventTime, DeviceInfo value, AnalyticsListener listener) {
    }

    public static void f(AnalyticsListener.EventTime eventTime, VideoSize value, AnalyticsListener listener) {
    }

    public static void B(AnalyticsListener.EventTime eventTime, CueGroup value, AnalyticsListener listener) {
    }

    public static void r(AnalyticsListener.EventTime eventTime, TrackSelectionParameters value, AnalyticsListener listener) {
    }

    public static void G(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
    }
}
