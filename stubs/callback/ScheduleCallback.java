// Stand-in for Google datatransport's schedule callback (renamed callback.ScheduleCallback).
package callback;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
