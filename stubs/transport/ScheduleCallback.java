// Stand-in for a Google datatransport failure callback (renamed transport.ScheduleCallback).
package transport;

public interface ScheduleCallback {
    void onFailure(Exception exception);
}
