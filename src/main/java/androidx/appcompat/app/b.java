package androidx.appcompat.app;

/**
 * Outlined string builder: two ints between three strings.
 */
public final class b {
    public static String j(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
