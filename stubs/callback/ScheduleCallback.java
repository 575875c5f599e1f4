// Stand-in for Firebase datatransport's schedule callback (renamed; not served here).
package callback;

public interface ScheduleCallback {
    void onFailure(Exception exception);
}
