// Stand-in for ExoPlayer 2's StyledPlayerControlView (not part of this build): the player, settings list and window it holds.
package com.google.android.exoplayer2.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

public class StyledPlayerControlView {
    public Player player;
    public SettingsAdapter settingsAdapter;
    public Resources resources;
    public PopupWindow settingsWindow;

    public static void b(StyledPlayerControlView p0, View p1) {
    }

    public static class SettingsAdapter {
        public String[] j;
    }
}
