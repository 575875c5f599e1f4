package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a receiver on API 33+, where the export flag must be given. The split install updates
 * come from the store app, so the receiver is exported.
 */
public final class BroadcastRegistrar {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 on, a receiver for non-system broadcasts must state its export flag, or
        // registration throws SecurityException.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
