/*
 * Runs one of two deferred actions, chosen by mode. Mode 0 forwards an event payload and its
 * details to a FullScreenAd listener. Any other mode moves an AdView into a separate activity: it
 * records where the view sat in its parent, registers the view under a fresh id string, and starts
 * the activity with that id in the intent. If any of these steps throws, the registration is
 * removed and the view is restored and run again through an AdViewTask. owner, payload and extra
 * are untyped, so they must match mode or the casts throw ClassCastException.
 */
package io.bidmachine.rendering.ad.fullscreen

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.ad.view.AdViewTask
import io.bidmachine.rendering.ad.view.ExpandActivity
import io.bidmachine.rendering.ad.view.ExpandedAdEntry
import io.bidmachine.rendering.ad.view.ExpandedAdRegistry
import io.bidmachine.rendering.internal.Action
import io.bidmachine.rendering.internal.event.EventCallback
import io.bidmachine.rendering.model.EventDetails
import io.bidmachine.util.EventPayload
import java.lang.ref.WeakReference
import tasks.BlockRunner

class ExpandAdAction(
    val owner: Any,
    val payload: Any?,
    val extra: Any?,
    val mode: Int
) : Action {

    override fun execute() {
        when (mode) {
            0 -> {
                with(owner as FullScreenAd) {
                    listener?.n(this, payload as EventPayload, extra as EventDetails)
                }
            }
            else -> {
                val animation = payload as c
                val ad = owner as AdView
                val callback = extra as EventCallback
                with(ad) {
                    // This saves the parent, layout params and child index before the view leaves
                    // its parent, so a restore can put it back in the same slot. It is skipped
                    // when parent is not a ViewGroup, for example when it is null.
                    val parentRef = parentSnapshot
                    parent.apply {
                        if (this is ViewGroup) {
                            parentRef.parentView = WeakReference(this)
                            parentRef.layoutParams = ad.layoutParams
                            parentRef.childIndex = indexOfChild(ad)
                        }
                    }
                    try {
                        val uid = uuid.toString()
                        // The entry is registered before the activity starts, so the activity can
                        // find the view by the id passed under "ad_view_tag".
                        ExpandedAdRegistry.views[ad] = ExpandedAdEntry(uid, animation, callback)
                        val intent = Intent(context, ExpandActivity::class.java)
                        intent.putExtra("ad_view_tag", uid)
                        safedkStartActivity(context, intent)
                    } catch (e: Throwable) { //need to recovery ad container
                        // The registry entry is removed first, so no entry is left pointing at a
                        // view that stays where it was. Any failure during this recovery is
                        // swallowed, so execute does not throw from this branch.
                        try {
                            ExpandedAdRegistry.views.remove(ad)
                            ad.stateListener.onRestore(ad)
                            BlockRunner(AdViewTask(ad, true, callback, 0)).invoke()
                        } catch (ignored: Throwable) {
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The call is logged even when intent is null. A null intent then returns without starting
         * anything. Otherwise the intent is reported to click detection before the activity
         * starts.
         */
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "io.bidmachine")
            context.startActivity(intent)
        }
    }
}
