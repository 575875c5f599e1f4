/*
 * Defers one of eight static Rn methods, each taking the same parser and model, behind a Kotlin
 * Function0. The kind chosen at construction picks the method, and invoke returns its result.
 */
package app.dispatch;

import com.inmobi.media.Rn;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class XmlRnSupplier implements Function0 {
    public final int kind;
    public final XmlPullParser parser;
    public final Rn model;

    public XmlRnSupplier(XmlPullParser parser, Rn model, int kind) {
        this.kind = kind;
        this.parser = parser;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // The mapping is fixed and not alphabetical: for example, 0 runs f and 5 runs a, and any
        // kind outside 0 to 6 runs b. The parser is a stateful cursor, so what it has already
        // consumed before invoke shapes what the method reads.
        switch (this.kind) {
            case 0: {
                return Rn.f(this.parser, this.model);
            }
            case 1: {
                return Rn.d(this.parser, this.model);
            }
            case 2: {
                return Rn.g(this.parser, this.model);
            }
            case 3: {
                return Rn.c(this.parser, this.model);
            }
            case 4: {
                return Rn.h(this.parser, this.model);
            }
            case 5: {
                return Rn.a(this.parser, this.model);
            }
            case 6: {
                return Rn.e(this.parser, this.model);
            }
            default: {
                return Rn.b(this.parser, this.model);
            }
        }
    }
}
