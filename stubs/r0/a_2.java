// Stand-in for Facebook's crash shield (r0.a_2): no class is marked crashing; throwables are dropped.
package r0;

public class a_2 {
    public static boolean b(Object owner) {
        return false;
    }

    public static void a(Object owner, Throwable throwable) {
    }
}
