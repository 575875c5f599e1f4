// Stand-in for androidx Transition (its cancel is not public in the served library).
package androidx.transition;

public class Transition {
    /**
     * Does nothing here; androidx ends running animators and notifies listeners.
     */
    public void cancel() {
    }
}
