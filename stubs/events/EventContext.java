// Stand-in for Google datatransport's transport context (renamed events.EventContext): its priority.
package events;

import categories.EventCategory;

public class EventContext {
    public final EventCategory category;

    public EventContext(EventCategory category) {
        this.category = category;
    }

    public EventContext withCategory(EventCategory category) {
        return new EventContext(category);
    }
}
