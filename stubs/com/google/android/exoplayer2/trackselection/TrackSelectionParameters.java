// Stand-in for ExoPlayer 2's TrackSelectionParameters (not part of this build): overrides by track type, disabled types, ignored text flags.
package com.google.android.exoplayer2.trackselection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps overrides keyed by track type, unlike ExoPlayer, whose overrides are keyed by track group;
 * build() hands over the builder's own map and set where ExoPlayer stores immutable copies.
 */
public class TrackSelectionParameters {
    public final Map<Integer, Object> overrides;
    public final Set<Integer> disabledTrackTypes;
    public final int ignoredTextSelectionFlags;

    public TrackSelectionParameters(Map<Integer, Object> overrides, Set<Integer> disabledTrackTypes, int ignoredTextSelectionFlags) {
        this.overrides = overrides;
        this.disabledTrackTypes = disabledTrackTypes;
        this.ignoredTextSelectionFlags = ignoredTextSelectionFlags;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static class Builder {
        private final Map<Integer, Object> overrides;
        private final Set<Integer> disabledTrackTypes;
        private int ignoredTextSelectionFlags;

        Builder(TrackSelectionParameters from) {
            overrides = new HashMap<>(from.overrides);
            disabledTrackTypes = new HashSet<>(from.disabledTrackTypes);
            ignoredTextSelectionFlags = from.ignoredTextSelectionFlags;
        }

        public Builder clearOverridesOfType(int trackType) {
            overrides.remove(trackType);
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) disabledTrackTypes.add(trackType); else disabledTrackTypes.remove(trackType);
            return this;
        }

        public Builder setIgnoredTextSelectionFlags(int flags) {
            ignoredTextSelectionFlags = flags;
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(overrides, disabledTrackTypes, ignoredTextSelectionFlags);
        }
    }
}
