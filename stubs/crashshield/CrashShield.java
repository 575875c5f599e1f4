// Stand-in for the Facebook SDK's crash shield: nothing is marked crashing; throwables are dropped.
package crashshield;

public final class CrashShield {
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable t) {
    }
}
