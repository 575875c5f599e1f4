// Stand-in for a BidMachine SDK logger (renamed app.logging.ThrowableLogger): logs nothing.
package app.logging;

public final class ThrowableLogger {
    public static void log(Throwable throwable) {
    }
}
