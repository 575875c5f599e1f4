// Stand-in for the Facebook SDK's pending app-event collection (renamed; not served here): events by access-token/app-id key.
package pending;

import java.util.HashMap;
import java.util.Set;

public class PendingEvents {
    private final HashMap<Object, Object> events = new HashMap<>();

    public PendingEvents(int version) {
    }

    public Set<Object> keySet() {
        return events.keySet();
    }
}
