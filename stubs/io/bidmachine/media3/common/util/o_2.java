// Stand-in for media3's ParsableByteArray (not rebuilt here): a byte array (a) read from position b up to limit c.
package io.bidmachine.media3.common.util;

public class o_2 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    public int a() {
        return c - b;
    }

    public void C(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    public void D(byte[] data, int limit) {
        a = data;
        b = 0;
        c = limit;
    }

    /**
     * No 0..limit range check, unlike media3's setPosition.
     */
    public void F(int position) {
        b = position;
    }
}
