// Stand-in for the Facebook SDK's deferred initializer (renamed startup.DeferredInitializer): its once flag.
package startup;

public final class DeferredInitializer {
    public static final DeferredInitializer INSTANCE = new DeferredInitializer();
    public static boolean started;
}
