// Stand-in for an androidx.savedstate class (a lifecycle observer, not served here): does nothing.
package androidx.savedstate;

public class a_2 implements androidx.lifecycle.LifecycleObserver {
}
