// Stand-in for Google datatransport's WorkScheduler (renamed): schedules an upload for a transport context.
package scheduling;

import transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
