// Stand-in for media3's Util (not rebuilt here): the empty byte array.
package io.bidmachine.media3.common.util;

public final class u_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
    public static final byte[] c_3 = new byte[0];
}
