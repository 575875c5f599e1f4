// Stand-in for Firebase datatransport's forced-flush task holder (not served here).
package flush;

import transport.DestinationHolder;

public class Flusher {
    public DestinationHolder destinationHolder;
}
