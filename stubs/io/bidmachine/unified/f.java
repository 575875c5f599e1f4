// Stand-in for the BidMachine unified banner listener (obfuscated unified.f).
package io.bidmachine.unified;

public interface f {
}
