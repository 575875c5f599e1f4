// Stand-in for an obfuscated library check run before reading an input (not rebuilt here): checks nothing.
package D2;

public final class u0_2 {
    public static void Z(Object input) {
    }
}
