package androidx.appcompat.app;

/**
 * Outlined string building shared by the value classes' toString.
 */
public final class b {
    private b() {
    }

    /**
     * Two ints between three strings.
     */
    public static String j(int first, int second, String prefix, String middle, String suffix) {
        // For (1, 2, "(", ", ", ")") this gives "(1, 2)".
        return prefix + first + middle + second + suffix;
    }

    /**
     * Appends the number and the closing character, e.g. "Progress(bytesDownloaded=1, totalBytes=" with 2
     * and ')' gives "Progress(bytesDownloaded=1, totalBytes=2)".
     */
    public static String q(StringBuilder sb, long value, char end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * One step of a data class hash: adds the flag's hash to the running hash and multiplies by the factor.
     */
    public static int g(int hash, int factor, boolean flag) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with hash 0, factor 31 and
        // true the result is 38161.
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}
