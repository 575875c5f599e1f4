package c0;

import android.view.View;
import android.widget.TextView;

/**
 * What a codeless path compares in a view: its text and its hint, empty for views without them.
 */
public final class g {
    public static String i(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // getText can return null, so null becomes empty and values compare as plain strings.
            return text == null ? "" : text.toString();
        }
        // Views that are not text views always read as empty.
        return "";
    }

    public static String g(View view) {
        if (view instanceof TextView) {
            CharSequence hint = ((TextView) view).getHint();
            return hint == null ? "" : hint.toString();
        }
        return "";
    }
}
