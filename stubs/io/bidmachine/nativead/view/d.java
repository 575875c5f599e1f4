// Stand-in for a BidMachine SDK class (its native-ad video player view, not part of this build): holds its fields.
package io.bidmachine.nativead.view;

import android.media.MediaPlayer;

public class d {
    public Object c_3;

    public MediaPlayer j;

    public boolean v;

    public NativeAd b;

    public boolean e() {
        return false;
    }

    public void f() {
    }

    public interface NativeAd {
        Object b();
    }
}
