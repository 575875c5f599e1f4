package androidx.compose.ui.text.input;

/**
 * Outlined string builder: appends three strings to the caller's builder and returns its text.
 */
public final class a_2 {
    public static String p(String a, String b, StringBuilder sb, String c) {
        // Appended as a, b, c, which is not the parameter order.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
