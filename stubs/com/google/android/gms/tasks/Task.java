// Stand-in for Google Play services' Task (not rebuilt here): already complete, it tells each listener at once.
package com.google.android.gms.tasks;

public class Task {
    private final Object result;
    private final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task addOnSuccessListener(OnSuccessListener listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
