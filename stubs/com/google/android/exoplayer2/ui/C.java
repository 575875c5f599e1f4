// Stand-in for an ExoPlayer 2 class (StyledPlayerControlView's layout manager, not part of this build): its overflow animations.
package com.google.android.exoplayer2.ui;

import android.animation.Animator;

public class C {
    public Animator q;
    public Animator r;

    public void g() {
    }
}
