// Stand-in for media3's RandomTrackSelection (not served here): its factory makes a plain selection.
package androidx.media3.exoplayer.trackselection;

public class RandomTrackSelection implements ExoTrackSelection {
    public static class Factory {
        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection();
        }
    }
}
