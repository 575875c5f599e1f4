/*
 * Runs one of several fixed actions when invoked with no arguments. The integer kind given at
 * construction picks the action, which is applied to the bound receiver held by the function
 * reference. Kinds 0 to 2 check the calling thread and return a Boolean. Kinds 3 to 15 call into
 * the receiver for its side effect and return Unit. Kind 16 and every other value return whatever
 * the matching controller function gives. The receiver must be of the type the chosen kind casts
 * to, or the call fails with a ClassCastException.
 */
package app.dispatch2

import android.os.Looper

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.T0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.w_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.k_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s_2

import io.bidmachine.rendering.internal.controller.K_2
import io.bidmachine.rendering.internal.event.EventManager
import io.bidmachine.rendering.model.EventType

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.launch

/**
 * Bound function reference whose [kind] selects the call made on the receiver.
 */
class ActionDelegate(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Each branch casts receiver on its own, so one class serves many kinds of bound target; any
     * kind outside 0 to 16, negatives included, falls to the last branch.
     */
    override operator fun invoke(): Any? =
        when (kind) {
            // Decided by the thread name alone, so any thread whose name starts with this prefix,
            // for example one ending in #3, counts as a match.
            0 -> Thread.currentThread().name.startsWith("Firebase Background Thread #")

            1 -> Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            2 -> {
                // True on any thread other than the main looper's thread, including threads that
                // have no looper at all.
                !Looper.getMainLooper().isCurrentThread()
            }
            3 -> {
                (receiver as com.moloco.sdk.internal.publisher.nativead.c).handleGeneralAdClick()
                Unit
            }
            4 -> {
                val adContent = receiver as s_2
                // Both calls go to the same object in this order, the second with a fixed value.
                adContent.b()
                adContent.d(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.f)
                Unit
            }
            5 -> {
                (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c).destroy()
                Unit
            }
            6 -> {
                // Only the value of the receiver's p holder is written; nothing else on the
                // receiver is called.
                val state = (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c).p
                state.value = true
                Unit
            }
            7 -> {
                val state = (receiver as r_2).i
                state.value = false
                Unit
            }
            8 -> {
                val owner = receiver as M_2
                // The two holders on the same owner are written in this order, k set to true first
                // and then i set to false.
                val firstState = owner.k
                firstState.value = true
                val secondState = owner.i
                secondState.value = false
                Unit
            }
            9 -> {
                val controller = receiver as v_2
                val reason = w_2.SkipOrClose
                val block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.s_2(controller, reason, null)
                // launch returns without waiting for the block, so the install handler below runs
                // whether or not the launched work has finished.
                controller.c.launch(block = block)
                val installHandler: k_2? = controller.e
                // Skipped when e is null; otherwise the handler is always given an empty string.
                if (installHandler != null) {
                    installHandler.c("")
                }
                Unit
            }
            10 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c.b(
                    receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c
                )
                Unit
            }
            11 -> {
                (receiver as J0).d()
                Unit
            }
            12 -> {
                (receiver as s_2).g()
                Unit
            }
            13 -> {
                (receiver as T0_2).setAdView(null)
                Unit
            }
            14 -> {
                (receiver as T0_2).b()
                Unit
            }
            15 -> {
                (receiver as EventManager).post(EventType.OnLayoutChanged, null, null)
                Unit
            }
            // Kind 16 and all remaining kinds pass the receiver as K_2 to a controller function
            // and return its result rather than Unit.
            16 -> io.bidmachine.rendering.internal.controller.i_2(receiver as K_2)
            else -> io.bidmachine.rendering.internal.controller.k_2(receiver as K_2)
        }
}
