// Stand-in for Play Core's AppUpdateManager (not rebuilt here): the store reports no update available.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public class AppUpdateManager {
    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(), null);
    }
}
