// Stand-in for Google datatransport's ClientMetrics (renamed metrics.ClientMetrics): keeps its values.
package metrics;

import java.util.List;

/**
 * Default log-source list is null here; datatransport's default is empty.
 */
public final class ClientMetrics {
    public static final ClientMetrics DEFAULT_INSTANCE = new ClientMetrics(null, null, null, "");
    public final Object window;
    public final List<?> logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;
    public ClientMetrics(Object window, List<?> logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
