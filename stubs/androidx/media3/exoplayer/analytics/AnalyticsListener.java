// Stand-in for media3's AnalyticsListener (not served here).
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
