// Stand-in for the Facebook SDK's crash shield (not part of this build): nothing is disabled, nothing recorded.
package r0;

public class a_2 {
    public static boolean b(Object object) {
        return false;
    }

    public static void a(Throwable throwable, Object object) {
    }

    public static void a(Object object, Throwable throwable) {
    }
}
