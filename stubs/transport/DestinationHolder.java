// Stand-in for Firebase datatransport's holder of a transport destination (not served here).
package transport;

public class DestinationHolder {
    public TransportContext destination;
}
