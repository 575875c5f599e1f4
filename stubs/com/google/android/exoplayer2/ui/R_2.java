// Stand-in for ExoPlayer 2 UI's R (not part of this build): the ids it names are the app's own resources.
package com.google.android.exoplayer2.ui;

public class R_2 {
    public static final class string {
        public static final int exo_track_selection_auto = org.obsatra.extension.R.string.exo_track_selection_auto;
    }

    public static final class id {
        public static final int exo_overflow_show = org.obsatra.extension.R.id.exo_overflow_show;
        public static final int exo_overflow_hide = org.obsatra.extension.R.id.exo_overflow_hide;
    }
}
