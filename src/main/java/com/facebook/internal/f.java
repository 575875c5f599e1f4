/*
 * For kind 11, the receiver rebuilds a split install session state from the intent's
 * "session_state" bundle and passes it to the target's dispatchState. The target is cast to
 * SplitInstallManager only in that branch, so any other kind does nothing and never touches it.
 */
package com.facebook.internal;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.network.SplitInstallManager;
import app.network.SplitInstallSessionState;

/**
 * Broadcast receiver whose work is chosen by kind: 11 reads a split install session update and
 * hands it to the manager's listeners.
 */
public final class f extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (kind == 11) {
            Bundle bundle = intent.getBundleExtra("session_state");
            // An intent without the bundle is dropped, so no state made of zero values is
            // dispatched.
            if (bundle == null) {
                return;
            }
            ((SplitInstallManager) target).dispatchState(new SplitInstallSessionState(bundle.getInt("session_id"), bundle.getInt("status"), bundle.getInt("error_code"), bundle.getLong("bytes_downloaded"), bundle.getLong("total_bytes_to_download"), bundle.getStringArrayList("module_names"), bundle.getStringArrayList("languages"), (PendingIntent) bundle.getParcelable("user_confirmation_intent"), bundle.getParcelableArrayList("split_file_intents")));
        }
    }
}
