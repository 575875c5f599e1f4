// Stand-in for Google datatransport's TransportBackend (renamed backend.TransportBackend).
package backend;

public interface TransportBackend {
}
