// Stand-in for an obfuscated media3 class bundled with BidMachine (media3 internals, not part of this build): consumes nothing.
package io.bidmachine.media3.extractor;

import io.bidmachine.media3.common.util.o_2;

public class b {
    public static void d(long timeUs, o_2 data, F[] outputs) {
    }
}
