// Stand-in for the Facebook SDK's purchase tracker (renamed; not served here): updates nothing.
package billing;

public class PurchaseTracker {
    public static final PurchaseTracker instance = new PurchaseTracker();

    public void update() {
    }
}
