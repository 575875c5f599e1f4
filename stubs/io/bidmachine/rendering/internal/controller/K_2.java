// Stand-in for a BidMachine rendering controller source (obfuscated controller.K_2).
package io.bidmachine.rendering.internal.controller;

public class K_2 {
}
