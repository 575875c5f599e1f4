// Stand-in for media3's TimestampAdjuster (not rebuilt here): turns 90 kHz timestamps into microseconds.
package io.bidmachine.media3.common.util;

public class t_2 {
    /**
     * No 33-bit wraparound or offset, unlike media3.
     */
    public long b(long pts90Khz) {
        return pts90Khz * 1000000L / 90000L;
    }
}
