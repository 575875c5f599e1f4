// Stand-in for a Firebase Crashlytics internal task (obfuscated common.i_2): gives no task.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class i_2 {
    public Task<?> call() { return null; }
}
