// Stand-in for media3's Format.Builder (not rebuilt here): holds a sample MIME type.
package io.bidmachine.media3.common;

public class n_2 {
    public String m;
}
