// Stand-in for Google datatransport's DefaultScheduler store step (renamed tasks.SwitchTask): stores the event and schedules its upload.
package tasks;

import app.mraid.loader.TransportEvent;
import scheduling.DefaultScheduler;
import sync.CriticalSection;
import transport.TransportContext;

public final class SwitchTask implements CriticalSection {
    private final DefaultScheduler scheduler;
    private final TransportContext context;
    private final TransportEvent event;
    public SwitchTask(DefaultScheduler scheduler, TransportContext context, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }
    @Override
    public Object execute() {
        scheduler.eventStore.persist(context, event);
        scheduler.workScheduler.schedule(context, 1, false);
        return null;
    }
}
