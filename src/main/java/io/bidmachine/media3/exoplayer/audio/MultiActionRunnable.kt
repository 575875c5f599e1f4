/*
 * Runs one of three unrelated jobs chosen by taskType, reading its inputs from four untyped slots
 * that each branch casts to the types it expects. Type 0 flushes and releases an AudioTrack, posts
 * a follow-up to a handler, and decrements a pending-release count that is shared under a lock.
 * Type 1 opens a click URL in one of three ways (a direct ACTION_VIEW intent, a single-thread
 * executor for http URLs, or openUrl) and reports the outcome through the Executable. Any other
 * type passes button text and view JSON to a prediction call and records the predicted class.
 */
package io.bidmachine.media3.exoplayer.audio

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import com.facebook.internal.W
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import io.bidmachine.util.appendQueryParameters
import io.bidmachine.util.isHttpUrl
import io.bidmachine.util.openUrl
import io.bidmachine.util.parseUriOrNull
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Each slot must hold the type that the chosen branch casts it to, or run throws
 * ClassCastException before doing any work.
 */
class MultiActionRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val taskType: Int,
) : Runnable {

    override fun run() {
        // Only 0 and 1 select their own branches, so every other value, including negatives, runs
        // the prediction branch.
        when (taskType) {
            0 -> {
                val track = first as AudioTrack
                val releaseListener = second as h2.e?
                val releaseExecutor = third as Handler
                val releaseCallback = fourth as j_2
                try {
                    // The finally block runs even if flush or release throws, so the shared
                    // counter is still decremented.
                    track.flush()
                    track.release()
                } finally {
                    // The follow-up is posted only when a listener exists and the handler's looper
                    // thread is still alive.
                    if (releaseListener != null &&
                        releaseExecutor.looper.thread.isAlive) {
                        releaseExecutor.post(
                            h(1, releaseListener, releaseCallback),
                        )
                    }
                    // The shared release executor is shut down once no release is pending.
                    synchronized(x_2.j0) {
                        // Each release decrements the count once. With two releases pending, the
                        // first leaves 1 and the executor keeps running, and the second reaches 0
                        // and shuts it down.
                        x_2.l0--
                        if (x_2.l0 == 0) {
                            x_2.k0.shutdown()
                            x_2.k0 = null
                        }
                    }
                }
            }
            1 -> {
                val launcher = first as io.bidmachine.media3.exoplayer.hls.c
                val applicationContext = second as Context
                val uri = third as Uri
                // This is a var because the rcp path may rewrite it before the target is parsed.
                var string = uri.toString()
                val notification = fourth as io.bidmachine.Executable<io.bidmachine.util.UrlOpenResult>
                val failure = io.bidmachine.util.UrlOpenResult.FAILED
                // An empty URL string reports FAILED through the outer else without any parsing.
                if (string.isNotEmpty()) {
                    val appContext = applicationContext.applicationContext
                    // A trimmed value that is null or empty reports FAILED.
                    val rawUrl = io.bidmachine.util.ClickUrls.trimmedOrNull(string)
                    if (rawUrl.isNullOrEmpty()) {
                        notification.execute(failure)
                    } else {
                        // Custom parameters arrive as an underscore-separated list in "bmcp".
                        val parsedRawUri = rawUrl.parseUriOrNull()
                        // An unparsable rawUrl yields no custom parameters and so falls to the
                        // http or openUrl path. For example, bmcp=lraw_rcp gives {lraw, rcp},
                        // while bmcp=lraw__ gives {lraw} because blank pieces are dropped.
                        val customParams: Set<String> = if (parsedRawUri == null) {
                            emptySet()
                        } else {
                            (parsedRawUri.getQueryParameter("bmcp") ?: "")
                                .split("_")
                                .filter { it.isNotBlank() }
                                .toSet()
                        }
                        when {
                            // lraw opens the untrimmed uri string, not rawUrl, through an intent.
                            customParams.contains("lraw") -> {
                                // "rcp" strips the custom parameters before the URL is opened.
                                if (customParams.contains("rcp")) {
                                    var originalUri = string.parseUriOrNull()
                                    if (originalUri != null) {
                                        val parameterNames: Collection<String> = arrayOf("bmcp").toList()
                                        if (parameterNames.isNotEmpty()) {
                                            // The query is cleared first, so only what appendQueryParameters puts back
                                            // survives.
                                            val builder = originalUri.buildUpon().clearQuery()
                                            builder.appendQueryParameters(originalUri, parameterNames)
                                            originalUri = builder.build()
                                        }
                                        // If the original string does not parse, string keeps its
                                        // value, the next parse gives null again, and FAILED is
                                        // reported.
                                        string = originalUri.toString()
                                    }
                                }
                                val targetUri = string.parseUriOrNull()
                                if (targetUri == null) {
                                    notification.execute(failure)
                                } else {
                                    // runCatching turns a failure to start the activity into
                                    // FAILED instead of OPENED.
                                    val result = runCatching {
                                        val intent = Intent(Intent.ACTION_VIEW, targetUri)
                                        // The context passed in may not be an Activity, and
                                        // Android requires NEW_TASK to start an activity from such
                                        // a context.
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivitySafely(applicationContext, intent)
                                        notification.execute(io.bidmachine.util.UrlOpenResult.OPENED)
                                    }
                                    if (result.exceptionOrNull() != null) {
                                        notification.execute(failure)
                                    }
                                }
                            }
                            rawUrl.isHttpUrl() -> {
                                // Calling shutdown right after execute lets the submitted task
                                // finish, and then the executor's thread ends.
                                val executor = Executors.newSingleThreadExecutor()
                                executor.execute(
                                    com.vungle.ads.internal.ui.b(appContext, rawUrl, notification, 20)
                                )
                                executor.shutdown()
                            }
                            else -> {
                                // Here the openUrl result is handed to UrlOpenNotifier, which
                                // reports it to the notification.
                                val openUrl = appContext.openUrl(rawUrl)
                                io.bidmachine.util.UrlOpenNotifier.deliver(openUrl, notification)
                            }
                        }
                    }
                } else {
                    notification.execute(failure)
                }
            }
            else -> {
                val viewData = first as JSONObject
                val buttonText = second as String
                val cachePath = third as k0.f
                val pathID = fourth as String
                // The branch does nothing when this check on k0.f's class returns true.
                if (r0.a_2.b(k0.f::class.java)) return
                try {
                    // The inner catch silently swallows each Exception, so only non-Exception
                    // throwables reach the outer handler.
                    try {
                        // The text is lowercased with the device's default locale.
                        val truncatedText = W.n(com.facebook.u_2.a()).lowercase(Locale.getDefault())
                        val buttonModelInput = k0.a_2.c(truncatedText, viewData)
                        val chunkedInput = k0.a_2.e(buttonText, cachePath.e, truncatedText)
                        // Nothing is scored when the button input is null, even though
                        // chunkedInput has already been computed.
                        if (buttonModelInput != null) {
                            val modelScores = h0.g.f(
                                h0.e.MTML_APP_EVENT_PREDICTION,
                                arrayOf(buttonModelInput),
                                arrayOf(chunkedInput),
                            )
                            if (modelScores != null) {
                                // Only the first score entry is used. It is recorded against
                                // pathID for every class but passed on only when it is not
                                // "other".
                                val predictedClass = modelScores[0]
                                k0.b.a(pathID, predictedClass)
                                if (predictedClass != "other") {
                                    k0.a_2.j(predictedClass, buttonText, buttonModelInput)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Throwable) {
                    r0.a_2.a(k0.f::class.java, e)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, launchIntent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (launchIntent == null)
                return
            else {
                BrandSafetyUtils.detectAdClick(launchIntent, "io.bidmachine")
                context.startActivity(launchIntent)
            }
        }
    }
}
