// Stand-in for Google datatransport's backend that decorates events (renamed backendimpl.DecoratingBackend).
package backendimpl;

import app.mraid.loader.TransportEvent;
import backend.TransportBackend;

public interface DecoratingBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
