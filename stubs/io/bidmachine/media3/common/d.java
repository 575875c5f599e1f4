// Stand-in for the repackaged media3 AudioAttributes (obfuscated common.d): its content type.
package io.bidmachine.media3.common;

public class d {
    public final int a;

    public d(int contentType) {
        this.a = contentType;
    }
}
