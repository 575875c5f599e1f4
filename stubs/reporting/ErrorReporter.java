// Stand-in for BidMachine's error reporter (reporting.ErrorReporter, not part of this build): it reports nothing.
package reporting;

public class ErrorReporter {
    public static void report(Throwable error) {
    }
}
