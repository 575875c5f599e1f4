// Stand-in for ExoPlayer 2's DefaultAnalyticsCollector: its (obfuscated) audio-attributes body.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.audio.AudioAttributes;

public class DefaultAnalyticsCollector {
    public static void z(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes, AnalyticsListener listener) {
    }
}
