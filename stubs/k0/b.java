// Stand-in for the Facebook SDK's suggested-events path store (not part of this build): stores nothing.
package k0;

public class b {
    public static void a(String pathId, String predictedEvent) {
    }
}
