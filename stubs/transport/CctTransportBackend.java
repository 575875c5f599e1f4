// Stand-in for Google datatransport's CctTransportBackend (renamed transport.CctTransportBackend): its read timeout and data encoder.
package transport;

import encoding.DataEncoderWrapper;

public class CctTransportBackend {
    public final int readTimeout;
    public final DataEncoderWrapper dataEncoder;
    public CctTransportBackend(int readTimeout, DataEncoderWrapper dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }
}
