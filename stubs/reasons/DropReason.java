// Stand-in for Google datatransport's dropped-event reason (renamed reasons.DropReason).
package reasons;

public enum DropReason {
    INVALID_PAYLOD
}
