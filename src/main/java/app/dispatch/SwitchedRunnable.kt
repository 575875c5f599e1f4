/*
 * Runs one of several actions that apply a stored boolean to a stored target, chosen by caseIndex,
 * and most branches hand both to a static helper. Branch 8 applies the flag to the adapter's view
 * only when one exists, and passes any thrown exception to an error handler instead of letting it
 * escape run. The fallback branch serves any index other than 0 to 8. It stores the flag on the
 * player and posts an update with code 23 only when the value changes, so repeated runs with the
 * same flag do nothing.
 */
package app.dispatch

import android.content.Context
import android.webkit.WebView
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import com.applovin.impl.q4
import com.applovin.impl.s8
import com.inmobi.media.ni
import com.ironsource.j9
import com.vungle.ads.internal.ui.VungleWebClient

class SwitchedRunnable(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val flag: Boolean
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> ni.a((target as Context), flag)
            1 -> AudioRendererEventListener.EventDispatcher.a(
                (target as AudioRendererEventListener.EventDispatcher),
                flag
            )

            2 -> q4.k((target as q4), flag)
            3 -> s8.d((target as WebView), flag)
            4 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.g(
                target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                flag
            )

            5 -> j9.b((target as j9), flag)
            6 -> com.mbridge.msdk.system.a_2.d((target as com.mbridge.msdk.system.a_2), flag)
            7 -> VungleWebClient.e(flag, (target as VungleWebClient))
            8 -> {
                val adapter = target as io.bidmachine.ads.networks.mraid.a_2
                runCatching {
                    val view = adapter.b
                    if (view != null) {
                        view.j.j(flag)
                    }
                }.onFailure { io.bidmachine.core.a_2.i(it) }
            }
            else -> (target as io.bidmachine.media3.exoplayer.audio.i_2).let {
                io.bidmachine.media3.common.util.u_2.a
                val classicPlayer = (it).b

                if (classicPlayer.b.b0 == flag) {
                    return
                }

                classicPlayer.b.b0 = flag

                classicPlayer.b.n.e(23, com.google.android.exoplayer2.n_2(flag, 6))
            }
        }
    }

    /**
     * Builds branch 7, whose helper takes the flag before the client.
     */
    constructor(flag: Boolean, target: VungleWebClient) : this(7, target, flag)
}
