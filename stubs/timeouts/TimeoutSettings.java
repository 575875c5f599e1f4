// Stand-in for an HTTP client's timeout configuration (renamed timeouts.TimeoutSettings): keeps the timeout, accepting only positive values.
package timeouts;

public class TimeoutSettings {
    public long timeout;

    public static void validate(long value) {
        if (value <= 0) {
            throw new IllegalArgumentException("Only positive timeout values are allowed");
        }
    }
}
