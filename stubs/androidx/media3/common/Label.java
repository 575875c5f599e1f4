// Stand-in for media3's Label (not served here): a language and a value, to and from a Bundle.
package androidx.media3.common;

import android.os.Bundle;

public final class Label {
    public final String language;
    public final String value;

    public Label(String language, String value) {
        // The language is kept as given here; media3 normalizes the language code.
        this.language = language;
        this.value = value;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("0", language);
        bundle.putString("1", value);
        return bundle;
    }

    public static Label fromBundle(Bundle bundle) {
        return new Label(bundle.getString("0"), bundle.getString("1"));
    }
}
