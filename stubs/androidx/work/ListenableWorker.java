// Stand-in for WorkManager's ListenableWorker (work-runtime is not served here): only its results.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Retry extends Result {
            public Retry() {
            }
        }
    }
}
