// Stand-in for Google datatransport's WorkInitializer (renamed scheduling.WorkInitializer): its event store and work scheduler.
package scheduling;

public class WorkInitializer {
    public final Object store;
    public final WorkScheduler scheduler;
    public WorkInitializer(Object store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
