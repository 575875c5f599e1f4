/*
 * Tracks split install state listeners and keeps a broadcast receiver for split install updates
 * registered only while it is needed. updateReceiverRegistration registers the receiver when
 * receiverEnabled is true or any listener exists, and unregisters it once both are absent;
 * StartupTask calls it under the manager lock. dispatchState delivers one SplitInstallSessionState
 * to a snapshot of the listeners. The shared instance sits in the static instance field and is
 * created under the class lock.
 */
package app.network;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import dispatch.Dispatcher;
import listeners.StateListener;
import receivers.BroadcastRegistrar;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SplitInstallManager {
    public static SplitInstallManager instance;
    public final HashSet stateListeners;
    public com.facebook.internal.f receiver;
    /**
     * Volatile, so a value set under one lock is visible to threads that read it elsewhere.
     */
    public volatile boolean receiverEnabled;
    public final Dispatcher taskQueue;
    public final IntentFilter filter;
    public final Context context;
    public final Handler handler;
    public final LinkedHashSet pendingListeners;
    public final SplitInstallStateHolder stateHolder;

    public SplitInstallManager(Context context) {
        SplitInstallStateHolder splitInstallStateHolder = SplitInstallStateHolder.INSTANCE;
        Dispatcher dispatcher = new Dispatcher();
        IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService");
        stateListeners = new HashSet();
        receiver = null;
        this.receiverEnabled = false;
        taskQueue = dispatcher;
        filter = intentFilter;
        // getApplicationContext may return null, in which case the passed context is kept as is.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        this.context = applicationContext;
        handler = new Handler(Looper.getMainLooper());
        pendingListeners = new LinkedHashSet();
        stateHolder = splitInstallStateHolder;
    }

    public final void updateReceiverRegistration() {
        // The receiver == null check stops a second registration when the method is called again.
        if ((receiverEnabled || !stateListeners.isEmpty()) && receiver == null) {
            com.facebook.internal.f newReceiver = new com.facebook.internal.f(this, 11);
            receiver = newReceiver;
            // On API 33 and above, registration goes through BroadcastRegistrar instead of
            // Context.registerReceiver.
            if (Build.VERSION.SDK_INT >= 33) {
                BroadcastRegistrar.register(context, newReceiver, filter);
            } else {
                context.registerReceiver(newReceiver, filter);
            }
        }
        // Unregistering needs the flag off and no listeners; with receiverEnabled true and zero
        // listeners the receiver stays registered.
        if (!receiverEnabled && stateListeners.isEmpty()) {
            com.facebook.internal.f currentReceiver = receiver;
            if (currentReceiver != null) {
                context.unregisterReceiver(currentReceiver);
                receiver = null;
            }
        }
    }

    public final void dispatchState(SplitInstallSessionState state) {
        synchronized (this) {
            Iterator it = new LinkedHashSet(pendingListeners).iterator();
            // Any pending listener entry is rejected here.
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
            synchronized (this) {
                // Iterating a copy lets a listener add or remove listeners during its callback
                // without a ConcurrentModificationException.
                Iterator listenerIterator = new HashSet(stateListeners).iterator();
                while (listenerIterator.hasNext()) {
                    ((StateListener) listenerIterator.next()).onStateUpdate(state);
                }
            }
        }
    }
}
