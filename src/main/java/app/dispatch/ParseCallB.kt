package app.dispatch

import com.inmobi.media.Rn

import java.util.ArrayList

import org.xmlpull.v1.XmlPullParser

/** kind 0 = Rn.a(parser, holder, listA, serialRef, listB);
 *  kind 1 = Rn.a(parser, holder, listB, serialRef, listA). */
public class ParseCallB : () -> Any? {

    @JvmField val kind: Int
    @JvmField val parser: XmlPullParser
    @JvmField val holder: Rn
    @JvmField val listA: ArrayList<*>
    /**
     * Declared as Serializable because, depending on kind, it holds either an ArrayList or an IntRef.
     */
    @JvmField val listB: java.io.Serializable
    /**
     * Holds an ObjectRef for kind 0 and an IntRef for kind 1; invoke casts it back to match.
     */
    @JvmField val serialRef: java.io.Serializable

    public constructor(
        parser: XmlPullParser,
        holder: Rn,
        listA: ArrayList<*>,
        serialRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
        listB: ArrayList<*>,
    ) {
        // For kind 0 the constructor's last list becomes listB, so invoke passes listA before
        // serialRef and listB after it.
        this.kind = 0
        this.parser = parser
        this.holder = holder
        this.listA = listA
        this.listB = listB
        this.serialRef = serialRef
    }

    public constructor(
        parser: XmlPullParser,
        holder: Rn,
        listB: kotlin.jvm.internal.Ref.IntRef,
        serialRef: kotlin.jvm.internal.Ref.IntRef,
        listA: ArrayList<*>,
    ) {
        // For kind 1 the IntRef argument is stored in listB and the trailing ArrayList in listA,
        // reversing the order used by kind 0.
        this.kind = 1
        this.parser = parser
        this.holder = holder
        this.listA = listA
        this.listB = listB
        this.serialRef = serialRef
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> Rn.a(parser, holder, listA, serialRef as kotlin.jvm.internal.Ref.ObjectRef<*>, listB as ArrayList<*>)
            else -> Rn.a(parser, holder, listB as kotlin.jvm.internal.Ref.IntRef, serialRef as kotlin.jvm.internal.Ref.IntRef, listA)
        }
    }
}
