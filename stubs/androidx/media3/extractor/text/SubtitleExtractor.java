// Stand-in for media3's SubtitleExtractor (not served here): its (obfuscated) cue body does nothing.
package androidx.media3.extractor.text;

public class SubtitleExtractor {
    public static void a(SubtitleExtractor extractor, CuesWithTiming cues) { }
}
