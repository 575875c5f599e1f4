// Stand-in for BidMachine's obfuscated event log (logging.EventLog, not part of this build): it records nothing.
package logging;

public class EventLog {
    public static void log(String tag, String message, boolean isError) {
    }
}
