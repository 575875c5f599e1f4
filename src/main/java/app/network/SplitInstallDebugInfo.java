package app.network;

/**
 * DEFAULT_FLAGS is always 0. The static block runs once, on first use of the class.
 */
public abstract class SplitInstallDebugInfo {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The formatted process prefix is computed but not stored.
        androidx.appcompat.app.b.j(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ")
                .concat("SplitInstallInfoProvider");
    }
}
