/*
 * Produces a value from the stored text when invoked. Kind 0 returns Ej.m(text), and any other
 * kind returns the text with a prefix; for example, "open" becomes "handleJsCommand - open".
 */
package app.dispatch;

import com.inmobi.media.Ej;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0<Object> {
    public final String text;
    public final int kind;

    public StringSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return Ej.m(text);
            default: return "handleJsCommand - " + text;
        }
    }
}
