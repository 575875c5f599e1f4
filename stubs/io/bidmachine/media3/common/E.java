// Stand-in for media3's MimeTypes (not rebuilt here): gives the type unchanged.
package io.bidmachine.media3.common;

public final class E {
    public static String p(String mimeType) {
        return mimeType;
    }
}
