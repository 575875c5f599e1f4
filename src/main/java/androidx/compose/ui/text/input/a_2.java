package androidx.compose.ui.text.input;

/**
 * Outlined string building shared by several toString methods.
 */
public final class a_2 {
    public static String p(String a, String b, StringBuilder builder, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
