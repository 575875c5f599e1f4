/*
 * Runs one of several fixed calls selected by kind, passing the three stored arguments cast to the
 * types that call needs. The default branch instead builds a list of ILRD providers from a
 * collection of provider keys. The casts happen only when invoke runs, so a mismatched argument
 * fails then rather than at construction.
 */
package app.dispatch

import android.app.Activity
import android.content.Context

import com.google.protobuf.Internal
import com.inmobi.media.Rn
import com.inmobi.media.Wh
import com.ironsource.i6
import com.moloco.sdk.J0
import com.moloco.sdk.internal.MolocoLogger

import java.util.ArrayList

import org.xmlpull.v1.XmlPullParser

/** kind 0 = Rn.a(XmlPullParser, Rn, Ref.ObjectRef);
 *  kind 1 = Rn.a(XmlPullParser, Rn, ArrayList);
 *  kind 2 = com.inmobi.media.e.a(Function0, O0_2, Wh);
 *  kind 3 = i6.U(i6, Activity, Ref.ObjectRef);
 *  other kinds build the list of ILRD providers. */
public class DispatchCall(
    @JvmField val source: Any?,
    @JvmField val context: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> Rn.a(source as XmlPullParser, context as Rn, extra as kotlin.jvm.internal.Ref.ObjectRef<*>)
            1 -> Rn.a(source as XmlPullParser, context as Rn, extra as ArrayList<*>)
            2 -> com.inmobi.media.e.a(source as Function0<Unit>, context as com.inmobi.media.O0_2, extra as Wh)
            3 -> i6.U(source as i6, context as Activity, extra as kotlin.jvm.internal.Ref.ObjectRef<*>)
            else -> {
                val list = ArrayList<Any?>()
                // The adapter is used only through its Collection view, for membership tests.
                val providers: Collection<*> = source as Internal.ListAdapter<*, *>
                val containsMax = providers.contains(J0.MAX)
                val appContext = context as Context
                val ilrd = extra as com.moloco.sdk.internal.ilrd.z
                // The order is fixed: the provider added with 0 under the AppLovin log line comes
                // before the one added with 1. With neither key present, the result is empty.
                // Duplicate keys in the input still add at most one of each.
                if (containsMax) {
                    MolocoLogger.info("IlrdService", "Adding AppLovin as ILRD provider")
                    list.add(com.moloco.sdk.internal.ilrd.provider.d(appContext, ilrd.a, 0))
                }
                if (providers.contains(J0.LEVEL_PLAY)) {
                    MolocoLogger.info("IlrdService", "Adding IronSource as ILRD provider")
                    list.add(com.moloco.sdk.internal.ilrd.provider.d(appContext, ilrd.a, 1))
                }
                // A read-only copy of the built list is returned.
                list.toList()
            }
        }
    }
}
