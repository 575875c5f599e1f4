package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.network.SplitInstallManager;
import app.network.SplitInstallSessionState;

/**
 * A broadcast receiver whose work is chosen by kind; kind 11 turns a split install update into a
 * session state and hands it to the manager's listeners.
 */
public final class f extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle state = intent.getBundleExtra("session_state");
        if (state == null) {
            return;
        }
        ((SplitInstallManager) target).dispatchState(new SplitInstallSessionState(
                state.getInt("session_id"), state.getInt("status"), state.getInt("error_code"),
                state.getLong("bytes_downloaded"), state.getLong("total_bytes_to_download"),
                state.getStringArrayList("module_names"), state.getStringArrayList("languages"),
                state.getParcelable("user_confirmation_intent"), state.getParcelableArrayList("split_file_intents")));
    }
}
