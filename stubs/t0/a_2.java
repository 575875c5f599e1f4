// Stand-in for an obfuscated Moloco renderer context builder (t0.a_2): builds nothing.
package t0;

public class a_2 {
    public static Object a(Object context) {
        return null;
    }
}
