// Stand-in for the repackaged media3 C constants (obfuscated common.f): the unset UUID.
package io.bidmachine.media3.common;

import java.util.UUID;

public final class f {
    public static final UUID a = new UUID(0L, 0L);
}
