// Stand-in for an obfuscated media3 audio sink bundled with BidMachine (media3 internals, not part of this build): holds the shared release executor, its lock and its pending count.
package io.bidmachine.media3.exoplayer.audio;

import java.util.concurrent.ExecutorService;

public class x_2 {
    public static final Object j0 = new Object();
    public static ExecutorService k0;
    public static int l0;
}
