// Stand-in for a BidMachine SDK rendering dialog (obfuscated view.b).
package io.bidmachine.rendering.view;

public class b {
    public void dismiss() {
    }
}
