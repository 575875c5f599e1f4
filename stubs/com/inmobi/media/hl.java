// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

import android.view.View;

import com.inmobi.media.ads.network.inmobiJson.model.Image;

public class hl {
    public static void a(hl p0, Image p1, View p2) {
    }
}
