/*
 * Serves as both the success and the failure listener for a task, passing each outcome and the
 * activity it was built with to a static handler on AppUpdateActivity. Failures pass their
 * exception to handleUpdateFailure, and successes go to handleUpdateInfo.
 */
package app.update;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import org.obsatra.extension.nativeupdate.AppUpdateActivity;

public final class UpdateResultListener implements OnSuccessListener, OnFailureListener {
    public final AppUpdateActivity activity;

    public UpdateResultListener(AppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        AppUpdateActivity.handleUpdateFailure(activity, exception);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to AppUpdateInfo, so any other result type throws
        // ClassCastException.
        AppUpdateActivity.handleUpdateInfo(activity, (AppUpdateInfo) result);
    }
}
