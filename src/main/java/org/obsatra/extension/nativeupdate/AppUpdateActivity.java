/*
 * onCreate makes the window immersive, keeps it that way through a visibility listener, and asks
 * the Play update manager for update info with one listener for both outcomes. The static handlers
 * send the result or the failure to Unity and then finish the activity they are given, so the
 * screen closes either way.
 */
package org.obsatra.extension.nativeupdate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.update.UiVisibilityListener;
import app.update.UpdateResultListener;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.unity3d.player.UnityPlayer;

/**
 * The game's in-app update screen. It keeps the game's full-screen look, asks the store whether an
 * update is available and reports the outcome to the Unity object "NativeUpdate", then closes.
 */
public class AppUpdateActivity extends Activity {
    /**
     * The layout flags keep the content sized as if the bars were hidden, so it does not jump.
     * Sticky immersive lets a swipe show the bars only briefly.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(IMMERSIVE_FLAGS);
        decorView.setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(decorView));
        UpdateResultListener listener = new UpdateResultListener(this);
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(listener).addOnFailureListener(listener);
    }

    /**
     * Hides the system bars again once they have been shown.
     */
    public static void handleSystemUiVisibilityChange(int visibility, View view) {
        // Reapplying only while the fullscreen bit is clear keeps the listener from looping on its
        // own change.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(IMMERSIVE_FLAGS);
        }
    }

    public static void handleUpdateFailure(AppUpdateActivity activity, Exception exc) {
        // String.valueOf turns a null message into the text null.
        UnityPlayer.UnitySendMessage("NativeUpdate", "OnUpdateFailed", String.valueOf(exc.getMessage()));
        activity.finish();
    }

    public static void handleUpdateInfo(AppUpdateActivity activity, AppUpdateInfo info) {
        // The availability and the version code are sent joined by a comma, e.g. 2 and 57 give
        // 2,57.
        UnityPlayer.UnitySendMessage("NativeUpdate", "OnUpdateInfo", info.updateAvailability() + "," + info.availableVersionCode());
        activity.finish();
    }
}
