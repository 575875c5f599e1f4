// Stand-in for a BidMachine rendering class (rendering module, not part of this build): its event handler handles nothing.
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.model.BrokenCreativeEvent;

public class AdViewControllerImpl {
    public EventHandler eventHandler;

    public static class EventHandler {
        public void handleBrokenCreative(BrokenCreativeEvent event) {
        }
    }
}
