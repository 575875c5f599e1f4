// Stand-in for Firebase datatransport's runtime registry (not served here): its dispatcher sends nothing.
package transport;

public class Registry {
    private static final Registry INSTANCE = new Registry();

    public final Dispatcher dispatcher = new Dispatcher();

    public static Registry getInstance() {
        return INSTANCE;
    }

    public static class Dispatcher {
        public void dispatch(TransportContext context, int attempt) {
        }
    }
}
