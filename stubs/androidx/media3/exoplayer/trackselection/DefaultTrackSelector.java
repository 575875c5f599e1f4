// Stand-in for media3's DefaultTrackSelector (not served here): its (obfuscated) track-info factories.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

import java.util.Collections;
import java.util.List;

public class DefaultTrackSelector {
    public static class Parameters {
    }

    public static final class TrackInfo {
        public interface Factory {
            List<?> create(int rendererIndex, TrackGroup trackGroup, int[] groupSupport);
        }
    }

    public static List<?> d(Parameters parameters, int[] support, int rendererIndex, TrackGroup trackGroup, int[] groupSupport) {
        return Collections.emptyList();
    }

    public static List<?> b(Parameters parameters, String language, int rendererIndex, TrackGroup trackGroup, int[] groupSupport) {
        return Collections.emptyList();
    }
}
