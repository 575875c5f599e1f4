/*
 * Wraps one of two Rn.a overloads as a no-argument function. Which overload runs is fixed by the
 * constructor used, since both take the same four arguments in different orders.
 */
package app.dispatch

import com.inmobi.media.Rn

import org.xmlpull.v1.XmlPullParser

/** kind 0 = Rn.a(parser, firstRef, holder, secondRef);
 *  kind 1 = Rn.a(parser, holder, firstRef, secondRef). */
public class ParseCallA : () -> Any? {

    @JvmField val kind: Int
    @JvmField val parser: XmlPullParser
    @JvmField val holder: Rn
    @JvmField val firstRef: kotlin.jvm.internal.Ref.IntRef
    @JvmField val secondRef: kotlin.jvm.internal.Ref.IntRef

    /**
     * The parameter order parser, IntRef, Rn, IntRef selects kind 0. The two constructors differ
     * only in where the Rn parameter sits.
     */
    public constructor(
        parser: XmlPullParser,
        firstRef: kotlin.jvm.internal.Ref.IntRef,
        holder: Rn,
        secondRef: kotlin.jvm.internal.Ref.IntRef,
    ) {
        this.kind = 0
        this.parser = parser
        this.holder = holder
        this.firstRef = firstRef
        this.secondRef = secondRef
    }

    /**
     * Putting Rn second selects kind 1; firstRef and secondRef keep the same roles in both
     * constructors.
     */
    public constructor(
        parser: XmlPullParser,
        holder: Rn,
        firstRef: kotlin.jvm.internal.Ref.IntRef,
        secondRef: kotlin.jvm.internal.Ref.IntRef,
    ) {
        this.kind = 1
        this.parser = parser
        this.holder = holder
        this.firstRef = firstRef
        this.secondRef = secondRef
    }

    override fun invoke(): Any? {
        return when (kind) {
            // The arguments go to Rn.a in the same order the kind 0 constructor took them.
            0 -> Rn.a(parser, firstRef, holder, secondRef)
            else -> Rn.a(parser, holder, firstRef, secondRef)
        }
    }
}
