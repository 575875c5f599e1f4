/*
 * Defers an Rn parse call on the stored arguments: kind 0 calls Rn.b, and any other kind calls
 * Rn.a with the same arguments.
 */
package app.dispatch

import com.inmobi.media.Rn

import org.xmlpull.v1.XmlPullParser

/** kind 0 = Rn.b(parser, holder, ref),
 *  kind 1 = Rn.a(parser, holder, ref). */
public class ParseCallC(
    @JvmField val parser: XmlPullParser,
    @JvmField val holder: Rn,
    @JvmField val ref: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> Rn.b(parser, holder, ref)
            else -> Rn.a(parser, holder, ref)
        }
    }
}
