// Stand-in for an obfuscated media3 class bundled with BidMachine (media3 internals, not part of this build).
package io.bidmachine.media3.container;

import io.bidmachine.media3.common.util.o_2;

public interface s_2 {
    void a(long timeUs, o_2 data);
}
