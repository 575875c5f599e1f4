// Stand-in for media3's MediaLoadData (not served here).
package androidx.media3.exoplayer.source;

public class MediaLoadData {
}
