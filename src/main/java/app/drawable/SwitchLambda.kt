/*
 * Runs one of many unrelated small actions through a single function object, chosen by an integer
 * kind and applied to one untyped target. Each branch casts target to the type that its kind
 * expects. It then builds an object, runs a callback, or formats a log message. If kind and target
 * don't match, invoke fails with a ClassCastException. DrawablePainter uses kind 0 to create its
 * DrawableCallback.
 */
package app.drawable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.logging.ThrowableLogger
import app.mraid.loader.FocusListenerHolder
import app.parsing.ParseUtils
import app.serialization.MultiPurposeState

import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.webkit.ConsoleMessage

import com.explorestack.protobuf.adcom.Context

import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.iab.mraid.MraidOrientationProperties
import io.bidmachine.internal.A_2
import io.bidmachine.internal.G_2
import io.bidmachine.internal.Z_2
import io.bidmachine.media3.exoplayer.audio.h
import io.bidmachine.rendering.internal.E
import io.bidmachine.rendering.internal.meanbackground.M_2
import io.bidmachine.rendering.internal.meanbackground.Q_2
import io.bidmachine.rendering.internal.meanbackground.u_2
import io.bidmachine.rendering.model.f
import io.bidmachine.util.cache.C
import io.bidmachine.util.cache.w_2
import io.bidmachine.util.p_2

import java.util.ArrayList

import kotlin.Pair
import kotlin.Unit

class SwitchLambda(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Wraps a plain function as kind 16, so invoking it runs the function with any throwable
     * caught and logged.
     */
    constructor(function: () -> Any?) : this(function, 16)
    /**
     * The result type differs per branch, and several branches return Unit, so callers cast the
     * result to what they expect.
     */
    override fun invoke() = when (kind) {
        0 -> {
            val painter = target as DrawablePainter
            DrawableCallback(painter)
        }
        1 -> {
            val collector = target as AdResponseCacheParamsCollector
            io.bidmachine.util.taskmanager.coroutine.b(collector.ioDispatcher)
        }
        2 -> {
            (target as Context.Device.Builder).setIfa("00000000-0000-0000-0000-000000000000")
            Unit
        }
        3 -> {
            val error = target as io.bidmachine.iab.b
            "Callback - onError: $error"
        }
        4 -> {
            val state = target as MraidOrientationProperties
            "Callback - onOrientation: $state"
        }
        5 -> {
            "Show failed: interstitial is not ready".format(*(target as Array<Any?>))
        }
        6 -> {
            val msg = (target as ConsoleMessage).message()
            msg.replace("AppodealAlert:", "", false)
        }
        7 -> {
            val cfg = target as Configuration
            "onConfigurationChanged: " + when (cfg.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
                Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
                Configuration.ORIENTATION_UNDEFINED -> "UNDEFINED"
                else -> "UNKNOWN"
            }
        }
        8 -> {
            val runnable = target as A_2
            CoroutineScope(Job() + runnable.a)
        }
        9 -> {
            val text = (target as Z_2).c
            // Null or empty text skips parsing and yields null. A parse failure goes to the
            // onFailure handler and also yields null.
            if (text != null && !text.isEmpty()) {
                runCatching {
                    ParseUtils.parse(text)
                }.onFailure { io.bidmachine.core.a_2.d.p(it) }.getOrNull()
            } else {
                null
            }
        }
        10 -> {
            (target as h).run()
        }
        11 -> {
            (target as com.vungle.ads.internal.ui.b).run()
        }
        12 -> {
            val view = target as io.bidmachine.nativead.view.d
            io.bidmachine.rendering.b.a(G_2.a(view.getContext()))
        }
        13 -> {
            val model = target as f
            io.bidmachine.rendering.internal.groups.a_2(model.g)
        }
        14 -> {
            val state = target as MultiPurposeState
            // Passes the same position as both of the first two arguments. Reading the lazy source
            // here forces its initialization on the first call.
            Q_2(
                M_2(
                    state.position,
                    state.position,
                    u_2.c
                ),
                E.i,
                ((state.source as Lazy<*>).value as io.bidmachine.util.taskmanager.handler.TaskHandler).a
            )
        }
        15 -> {
            val componentName = target as p_2
            "component name - $componentName"
        }
        16 -> {
            // Any throwable from the function is caught. The logging call is itself wrapped, so a
            // failing logger can't throw out of this branch either, and the branch always returns
            // Unit.
            runCatching {
                (target as () -> Any?).invoke()
            }.onFailure { runCatching { ThrowableLogger.log(it) } }.getOrNull()
            Unit
        }
        17 -> {
            val repository = target as io.bidmachine.rendering.internal.repository.A_2
            (repository.a as () -> Any?).invoke() as w_2
        }
        18 -> {
            val state = target as io.bidmachine.rendering.internal.state.f
            io.bidmachine.rendering.internal.state.c(state, state.r)
        }
        19 -> {
            (target as io.bidmachine.rendering.internal.view.privacy.e).onCloseClickListener.invoke()
            Unit
        }
        20 -> {
            (target as io.bidmachine.rendering.view.b).dismiss()
            Unit
        }
        21 -> {
            val holder = target as FocusListenerHolder
            // Builds a request for full focus gain, with media usage and movie content type, and
            // forwards focus changes to the holder's listener. It only builds the request and
            // doesn't submit it to an AudioManager.
            val playbackAttrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(playbackAttrs)
                .setOnAudioFocusChangeListener(holder.focusListener as io.bidmachine.util.a_2)
                .build()
        }
        22 -> {
            val chunk = target as io.bidmachine.media3.exoplayer.source.chunk.c
            "${chunk.c_3 as String?} @${Integer.toHexString(chunk.hashCode())}"
        }
        23 -> {
            val strategy = target as io.bidmachine.util.file.a_2?
            "Cleanup is skipped due not existing eviction policy (free space ${strategy?.c}%)"
        }
        24 -> {
            val pair = target as Pair<*, *>
            "Return from cache: ${pair.first as String?}"
        }
        25 -> {
            val list = target as ArrayList<*>
            "Download and score stat:\n" + list.joinToString("\n")
        }
        26 -> {
            "Unhold holder's media files, holder: $target"
        }
        27 -> {
            val scopeHolder = target as C
            CoroutineScope(Job() + scopeHolder.a.a())
        }
        28 -> {
            val data = target as io.bidmachine.util.f
            data.a
        }
        else -> (target as () -> Any?).invoke()
    }
}
