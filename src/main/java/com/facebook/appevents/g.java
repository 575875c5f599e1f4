package com.facebook.appevents;

import app.shape.ShapePathBuilder;

import io.bidmachine.media3.common.util.o_2;

/**
 * How a shape draws one corner: the path from the corner's start to its end, for a given size and
 * interpolation. Also reads the program clock reference of an MPEG-TS packet.
 */
public abstract class g {
    public abstract void i(ShapePathBuilder shapePath, float angle, float interpolation);

    /**
     * The PCR, in 90 kHz units, of the packet starting at start when it belongs to pcrPid and
     * carries one; otherwise the unset time. Leaves the buffer's position at start.
     */
    public static long s(o_2 packet, int start, int pcrPid) {
        byte[] data = packet.a;
        packet.F(start);
        if (packet.a() < 5) {
            // Fewer than 5 bytes cannot hold the 4-byte header and the adaptation field length.
            return -9223372036854775807L;
        }
        // The 4-byte TS header, read big-endian.
        int header = ((data[start] & 0xff) << 24) | ((data[start + 1] & 0xff) << 16) | ((data[start + 2] & 0xff) << 8) | (data[start + 3] & 0xff);
        // A transport error, another PID or no adaptation field means no PCR here.
        if ((header & 0x800000) != 0 || ((header & 0x1fff00) >> 8) != pcrPid || (header & 0x20) == 0) {
            return -9223372036854775807L;
        }
        int adaptationFieldLength = data[start + 4] & 0xff;
        // Needs the flags byte and 6 PCR bytes: a length of at least 7, 12 bytes left, and the PCR
        // flag set.
        if (adaptationFieldLength >= 7 && packet.a() >= 12 && (data[start + 5] & 0x10) != 0) {
            int p = start + 6;
            // The 33-bit PCR base: four bytes shifted left by one, plus the top bit of the fifth.
            return (data[p] & 0xffL) << 25 | (data[p + 1] & 0xffL) << 17 | (data[p + 2] & 0xffL) << 9 | (data[p + 3] & 0xffL) << 1 | (data[p + 4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }
}
