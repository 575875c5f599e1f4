// Stand-in for Google datatransport's scheduler (renamed scheduling.EventScheduler): its event and metrics stores.
package scheduling;

public class EventScheduler {
    public final Object eventStore;
    public final Object metricsStore;

    public EventScheduler(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
