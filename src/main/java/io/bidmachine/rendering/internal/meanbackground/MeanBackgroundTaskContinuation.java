/*
 * Carries a suspended MeanBackgroundTask.run call: the task and coroutine context it saved, the
 * value it was resumed with, and the label it continues from.
 */
package io.bidmachine.rendering.internal.meanbackground;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of MeanBackgroundTask.run between resumptions.
 */
public final class MeanBackgroundTaskContinuation extends ContinuationImpl {
    public MeanBackgroundTask savedTask;
    public CoroutineContext savedContext;
    public Object result;
    public int label;
    public final MeanBackgroundTask task;

    public MeanBackgroundTaskContinuation(MeanBackgroundTask meanBackgroundTask, ContinuationImpl continuation) {
        super(continuation);
        this.task = meanBackgroundTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Calls run again with a null first argument and this continuation, so run picks up from
        // its saved label.
        return this.task.run(null, this);
    }
}
