// Stand-in for a BidMachine SDK logger (renamed app.logging.Logger2): logs nothing.
package app.logging;

public final class Logger2 {
    public static void log(Throwable throwable) {
    }
}
