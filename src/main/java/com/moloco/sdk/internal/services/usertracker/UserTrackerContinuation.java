package com.moloco.sdk.internal.services.usertracker;

public final class UserTrackerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public final UserIdProvider tracker;

    public Object result;

    public UserTrackerContinuation(UserIdProvider userTracker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.tracker = userTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so getUserId continues from the
        // saved state instead of starting a fresh run.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.getUserId(this);
    }
}
