// Stand-in for Firebase's heartbeat controller (renamed heartbeat.HeartBeatController): keeps what it is built with, stores no heartbeat.
package heartbeat;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;

public class HeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set<?> consumers;
    public final Object userAgentProvider;
    public final Executor backgroundExecutor;
    public HeartBeatController(Context context, String persistenceKey, Set<?> consumers, Object userAgentProvider, Executor backgroundExecutor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.backgroundExecutor = backgroundExecutor;
    }
}
