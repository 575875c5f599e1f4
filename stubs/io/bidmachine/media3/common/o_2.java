// Stand-in for media3's Format (not rebuilt here): keeps its builder's sample MIME type.
package io.bidmachine.media3.common;

public class o_2 {
    public final String n;

    public o_2(n_2 builder) {
        n = builder.m;
    }
}
