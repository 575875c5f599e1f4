// Stand-in for an InMobi SDK internal class (obfuscated Sq): does nothing.
package com.inmobi.media;

import ui.WindowVisibilityTarget;

public class Sq {
    public static void a(WindowVisibilityTarget target, int visibility) { }
}
