// Stand-in for a BidMachine SDK privacy sheet model (obfuscated model.Z_2).
package io.bidmachine.rendering.model;

public class Z_2 {
}
