// Stand-in for media3's CuesWithTiming (not served here).
package androidx.media3.extractor.text;

public class CuesWithTiming {
}
