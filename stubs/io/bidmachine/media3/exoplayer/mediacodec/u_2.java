// Stand-in for media3's MediaCodecUtil (not rebuilt here): finds no decoders.
package io.bidmachine.media3.exoplayer.mediacodec;

import io.bidmachine.media3.common.o_2;

public class u_2 {
    public int e;

    public static u_2 g(g selector, o_2 format, boolean secure, boolean tunneling) throws r_2 {
        return new u_2();
    }

    public Object get(int index) {
        return null;
    }
}
