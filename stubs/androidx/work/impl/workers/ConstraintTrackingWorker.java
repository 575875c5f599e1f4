// Stand-in for WorkManager's ConstraintTrackingWorker (obfuscated members): a lock, a retry flag and its future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import q2.w_2;

public class ConstraintTrackingWorker {
    public final Object c = new Object();
    public volatile boolean d;
    public final Future e = new Future();

    // The worker's settable future: keeps what it was completed with.
    public static class Future {
        public Object value;

        public void i(ListenableWorker.Result result) {
            value = result;
        }

        public void k(w_2 future) {
            value = future;
        }
    }
}
