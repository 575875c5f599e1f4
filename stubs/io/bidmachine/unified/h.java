// Stand-in for the BidMachine unified fullscreen listener (obfuscated unified.h).
package io.bidmachine.unified;

public interface h {
}
