// Stand-in for Google datatransport's BackendRegistry (renamed): the transport backend registered under a name.
package scheduling;

import backend.TransportBackend;

public interface BackendRegistry {
    TransportBackend get(String name);
}
