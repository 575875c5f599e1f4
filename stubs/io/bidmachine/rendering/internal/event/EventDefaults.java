// Stand-in for the BidMachine rendering SDK's obfuscated default-event singleton handed to chunk.c.F.
package io.bidmachine.rendering.internal.event;

public final class EventDefaults {
    public static final EventDefaults INSTANCE = new EventDefaults();
}
