// Stand-in for an ExoPlayer 2 class (a settings row of StyledPlayerControlView, not part of this build).
package com.google.android.exoplayer2.ui;

public class s_2 {
    public int adapterPosition;

    public RowListener f;

    public interface RowListener {
        void onSettingViewClicked(int position);
    }
}
