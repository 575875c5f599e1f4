// Stand-in for Google datatransport's EventStore (renamed persistence.EventStore): stores events, runs work in its transaction.
package persistence;

import app.mraid.loader.TransportEvent;
import sync.CriticalSection;
import transport.TransportContext;

public interface EventStore {
    Object runCriticalSection(CriticalSection section);
    void persist(TransportContext context, TransportEvent event);
}
