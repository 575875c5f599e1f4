// Stand-in for Google Play services' Tasks (not rebuilt here): a task already complete.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) { return new Task<>(result, null); }
}
