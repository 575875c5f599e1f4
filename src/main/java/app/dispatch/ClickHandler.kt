/*
 * Routes view clicks to one of four handlers chosen by caseIndex, using the target and argument
 * captured at construction. Cases 0–2 forward target, argument and the clicked view to static
 * helpers. The last case opens VideoPlayerActivity for a native video. It passes the player and
 * extra data through that activity's static fields f and g, and the file path and seek position as
 * intent extras.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.TextureView
import android.view.View
import android.widget.RadioButton

import com.inmobi.media.ads.network.inmobiJson.model.Image
import com.inmobi.media.hl
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout
import com.safedk.android.utils.Logger

import io.bidmachine.nativead.view.VideoPlayerActivity

class ClickHandler(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : View.OnClickListener {
    companion object {
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // The log line is written before the null check, so a null intent is logged but starts
            // nothing.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> hl.a(target as hl, argument as Image, view)
            1 -> FeedBackLinerLayout.b(target as FeedBackLinerLayout, argument as RadioButton, view)
            2 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b.a(
                target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b,
                argument as String,
                view
            )
            else -> {
                val player = target as io.bidmachine.nativead.view.d
                val textureView = argument as TextureView
                // The source, its URI, the URI path and the media player must all be non-null;
                // otherwise the click does nothing.
                val source = player.c_3 ?: return
                val uri = (source as io.bidmachine.nativead.f).o ?: return
                val path = uri.path ?: return
                val mediaPlayer = player.j ?: return
                io.bidmachine.core.a_2.d("Video has been clicked")
                player.v = true
                // Resumes from the current position only when player.e() is true and playback is
                // running, and otherwise from 0. player.f() runs only after that position has been
                // read.
                val seekTo = if (player.e() && mediaPlayer.isPlaying) mediaPlayer.currentPosition else 0
                player.f()
                val context = textureView.context
                val activityContext = textureView.context
                val nativeAd = player.b
                val extra = nativeAd?.b()
                // The player and extra are handed to the activity through static fields, so both
                // must be set before the intent is started.
                VideoPlayerActivity.f = player
                VideoPlayerActivity.g = extra
                val intent = Intent(activityContext, VideoPlayerActivity::class.java)
                intent.putExtra("io.bidmachine.fileUri", path)
                intent.putExtra("io.bidmachine.seekTo", seekTo)
                try {
                    // A context that is not an Activity gets an extra flag before starting. Any
                    // Throwable from starting the activity goes to io.bidmachine.core.a_2.i
                    // instead of propagating.
                    if (context !is Activity) {
                        intent.addFlags(268435456)
                    }
                    startActivityLogged(context, intent)
                } catch (e: Throwable) {
                    io.bidmachine.core.a_2.i(e)
                }
            }
        }
    }
}
