/*
 * Handles the platform back-invoked callback by passing the back event to the ad screen object
 * held in opaque, choosing the handler by classTag.
 */
package ui.backnav

import android.window.OnBackInvokedCallback
import com.inmobi.ads.rendering.InMobiAdActivity
import com.ironsource.sdk.controller.ControllerActivity
import com.ogury.ad.internal.z3
import com.ogury.ad.interstitial.ui.InterstitialActivity
import io.bidmachine.rendering.internal.AdActivity

/** Back callback that forwards to the ad screen selected by [classTag]. */
class BackInvokeCallback(
    @JvmField val opaque: Any?,
    @JvmField val classTag: Int,
) : OnBackInvokedCallback {
    /**
     * Tags 0 to 2 pass opaque to a static method; tag 3 and every other tag call a() on opaque
     * itself.
     */
    override fun onBackInvoked() {
        when (classTag) {
            0 -> InMobiAdActivity.a(opaque as InMobiAdActivity)
            1 -> z3.a(opaque as InterstitialActivity)
            2 -> ControllerActivity.b(opaque as ControllerActivity)
            3 -> (opaque as com.mbridge.msdk.config.activity.backdispatcher.b).a()
            else -> {
                val activity = opaque as AdActivity
                AdActivity.b_3
                activity.a()
            }
        }
    }
}
