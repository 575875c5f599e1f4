// Stand-in for media3's Metadata (not served here).
package androidx.media3.common;

public class Metadata {
}
