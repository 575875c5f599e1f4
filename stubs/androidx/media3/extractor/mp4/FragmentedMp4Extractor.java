// Stand-in for media3's FragmentedMp4Extractor (not served here): keeps each track as it is.
package androidx.media3.extractor.mp4;

public class FragmentedMp4Extractor {
    public Track modifyTrack(Track track) { return track; }
}
