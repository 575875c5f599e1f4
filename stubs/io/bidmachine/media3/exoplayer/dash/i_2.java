// Stand-in for the repackaged media3 DASH segment index (obfuscated dash.i_2).
package io.bidmachine.media3.exoplayer.dash;

public interface i_2 {
    long b(long timeUs, long durationUs);

    long d(long timeUs, long durationUs);

    long e(long timeUs, long durationUs);

    long f(long timeUs, long durationUs);

    long g(long timeUs);

    long getTimeUs(long segmentNum);

    long h();

    io.bidmachine.media3.exoplayer.dash.manifest.j_2 j(long segmentNum);

    boolean x();

    long y(long timeUs, long durationUs);
}
