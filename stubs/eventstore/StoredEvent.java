// Stand-in for Google datatransport's persisted event (renamed eventstore.StoredEvent).
package eventstore;

import events.EventContext;

public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord record;

    public StoredEvent(long id, EventContext context, EventRecord record) {
        this.id = id;
        this.context = context;
        this.record = record;
    }
}
