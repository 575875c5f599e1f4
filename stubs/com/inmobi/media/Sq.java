// Stand-in for an InMobi SDK internal class (obfuscated Sq): does nothing.
package com.inmobi.media;

import ui.ViewRunnable;

public class Sq {
    public static void a(ViewRunnable target, int visibility) { }
}
