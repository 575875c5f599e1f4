/*
 * Captures either an XML parser with an Rn model or a banner with its publisher callbacks, plus a
 * flag, and defers one static call until invoke runs it as a Kotlin Function0.
 */
package app.dispatch;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Rn;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class PairedSupplier implements Function0 {
    public final int kind;
    /**
     * Typed Object so that both constructor forms can share these fields. kind is fixed by the
     * constructor, 0 for the parser form and 1 for the banner form, and it tells invoke which
     * types to cast back to.
     */
    public final Object target;
    public final Object callbacks;
    public final boolean flag;

    public PairedSupplier(XmlPullParser parser, boolean flag, Rn model) {
        this.kind = 0;
        this.target = parser;
        this.flag = flag;
        this.callbacks = model;
    }

    public PairedSupplier(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) {
        this.kind = 1;
        this.target = banner;
        this.callbacks = callbacks;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The flag goes second here but last in the banner call, following each method's
                // own parameter order.
                return Rn.a((XmlPullParser) this.target, this.flag, (Rn) this.callbacks);
            }
            default: {
                return InMobiBanner.a((InMobiBanner) this.target, (PublisherCallbacks) this.callbacks, this.flag);
            }
        }
    }
}
