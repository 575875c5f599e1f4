/*
 * Runs one of two startup jobs, chosen by the mode passed at construction. Mode 0 lazily creates
 * the shared SplitInstallManager and forces its split install receiver to stay registered. Any
 * other mode activates the Omid library once and sets fields of Y_2.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;

import com.iab.omid.library.appodeal.Omid;
import com.iab.omid.library.appodeal.adsession.Partner;

import app.network.SplitInstallManager;
import app.network.SplitInstallStateHolder;
import io.bidmachine.internal.Y_2;

import java.util.concurrent.atomic.AtomicReference;

public final class StartupTask implements Runnable {
    public final int mode;
    public final Context context;

    public StartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        // Only 0 picks the split install job; any other value, such as 1 or -1, takes the Omid
        // branch.
        switch (mode) {
            case 0: {
                Context context = this.context;
                AtomicReference reference = SplitInstallStateHolder.stateRef;
                try {
                    SplitInstallManager manager;
                    // The class lock makes the null check and the creation one step, so concurrent
                    // runs create the singleton once.
                    synchronized (SplitInstallManager.class) {
                        if (SplitInstallManager.instance == null) {
                            SplitInstallStateHolder stateHolder = SplitInstallStateHolder.INSTANCE;
                            SplitInstallManager.instance = new SplitInstallManager(context);
                        }
                        manager = SplitInstallManager.instance;
                    }
                    // Keeps the split install receiver registered even without listeners.
                    synchronized (manager) {
                        manager.receiverEnabled = true;
                        // The flag is set before updateReceiverRegistration, which reads it to
                        // decide whether to register.
                        manager.updateReceiverRegistration();
                    }
                } catch (SecurityException e) {
                    Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
                }
                return;
            }
            default:
                try {
                    // Skipped when Omid is already active, so a repeated run leaves the partner
                    // untouched.
                    if (!Omid.isActive()) {
                        Omid.activate(this.context);
                        Omid.updateLastActivity();
                        Y_2.c = Partner.createPartner("Appodeal", "1.6.3");
                        Y_2.b.set(true);
                    }
                } catch (Throwable th) {
                    io.bidmachine.core.a_2.i(th);
                }
                return;
        }
    }
}
