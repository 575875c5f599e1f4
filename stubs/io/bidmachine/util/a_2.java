// Stand-in for a BidMachine SDK audio focus listener (obfuscated util.a_2).
package io.bidmachine.util;

import android.media.AudioManager;

public class a_2 implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
