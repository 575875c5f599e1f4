// Stand-in for androidx.lifecycle's Lifecycle (not served here): removing an observer does nothing.
package androidx.lifecycle;

public class Lifecycle {
    public void c(androidx.savedstate.a_2 p0) {
    }
}
