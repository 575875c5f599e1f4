// Stand-in for Google datatransport's DefaultScheduler (renamed scheduling.DefaultScheduler): its registry, stores and guard.
package scheduling;

import java.util.logging.Logger;
import persistence.EventStore;
import synchronization.SynchronizationGuard;

/**
 * Unlike datatransport's, holds no executor and has no schedule method.
 */
public class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;
    public DefaultScheduler(BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
