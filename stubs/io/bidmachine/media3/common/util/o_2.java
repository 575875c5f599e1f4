// Stand-in for an obfuscated media3 class bundled with BidMachine (media3 internals, not part of this build).
package io.bidmachine.media3.common.util;

public class o_2 {
}
