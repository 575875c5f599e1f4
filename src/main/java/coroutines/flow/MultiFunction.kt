/*
 * Packs two-argument functions that each work on a captured receiver into one Function2, and
 * classTag chooses the branch. Tag 0 is a fold step that checks a flow emission comes from the
 * collector's own coroutine context, and tags 3 and 4 compute HTTP retry delays. Other tags copy
 * parameter or header lists into a builder or sink, log retry attempts, push media progress into a
 * channel, or delegate to static helpers. The receiver's expected type differs per tag and is cast
 * without checks, so a mismatched receiver throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR")

package coroutines.flow

import androidx.compose.ui.geometry.Offset
import com.inmobi.media.Ub
import com.inmobi.media.w6
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a_2
import coroutines.core.JobSupport
import engine.HeaderRules
import io.ktor.client.plugins.HttpRetryDelayContext as RetryRequest
import io.ktor.client.plugins.HttpRetryModifyRequestContext as RequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.Job.Key as JobKey
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import timing.DelayJitter

/** Two-argument operations bound to [receiver], selected by [classTag]. */
class MultiFunction(
    @JvmField val receiver: Any?,
    @JvmField val classTag: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? = when (this.classTag) {
        0 -> {
            // Folds the emission context from a starting count, comparing each element with the
            // element of the same key in the collector's context.
            var count = p0 as Int
            val element = p1 as CoroutineContext.Element
            val key = element.key
            val expectedParent = (receiver as SafeCollector<*>).collectContext[key]
            if (key === JobKey) {
                val parent = expectedParent as Job?
                var job: Job? = element as Job
                var notParent: Job? = null
                // walk up through scope coroutines to the first real parent
                while (job != null) {
                    if (job === parent || job !is ScopeCoroutine<*>) {
                        notParent = job
                        break
                    }
                    val handle = JobSupport.parentHandleUpdater.get(job) as ChildHandle?
                    job = handle?.parent
                }
                // Throws IllegalStateException when the job the walk reaches is not the
                // collector's job, meaning the emission came from another coroutine.
                check(notParent === parent) {
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $notParent, expected child of $parent.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                }
                // The job is counted only when the collect context also has one, so a collect
                // context without a job is not counted as holding one.
                if (parent != null) count++
            } else if (element !== expectedParent) {
                // A mismatched element sets the count to Integer.MIN_VALUE; later increments keep
                // it negative, so it never equals a real element count.
                count = Integer.MIN_VALUE
            } else {
                count++
            }
            count
        }
        1 -> Ub.a(receiver as Ub, p0 as String, p1 as Map<*, *>)
        2 -> w6.a(receiver as w6, p0 as String, p1 as Map<*, *>)
        3 -> {
            val context = p0 as RetryRequest
            val attempt = p1 as Int
            val delayFunction = receiver as (Any?, Any?) -> Any?
            var retryAfter: Long? = null
            val response = context.response
            if (response != null) {
                val headers = response.headers
                if (headers != null) {
                    HttpHeaders
                    val value = headers.get("Retry-After")
                    if (value != null) {
                        val seconds = value.toLongOrNull()
                        if (seconds != null) {
                            retryAfter = seconds * 1000
                        }
                    }
                }
            }
            // Takes the larger of the computed delay and Retry-After converted to milliseconds. A
            // 500 ms delay with Retry-After "3" gives 3000; a non-numeric header, such as a date,
            // parses to null and is ignored.
            Math.max((delayFunction(context, attempt) as Number).toLong(), retryAfter ?: 0L)
        }
        4 -> {
            p0 as RetryRequest
            val attempt = p1 as Int
            // Doubles from 1000 ms at attempt 1: 2000 at attempt 2 and 4000 at attempt 3, reaching
            // the 60000 cap at attempt 7, where 64000 is clipped. Attempt 0 gives 500. The jitter
            // is added after the cap.
            val delay = Math.min((Math.pow(2.0, (attempt - 1).toDouble()) * 1000L).toLong(), 60000L)
            DelayJitter.instance.nextMillis() + delay
        }
        5 -> {
            val key = p0 as String
            val values = p1 as List<*>
            (receiver as URLBuilder).parameters.appendAll(key, values as List<String>)
            Unit
        }
        6 -> {
            val name = p0 as String
            val values = p1 as List<*>
            (receiver as HeadersBuilder).appendAll(name, values as Iterable<String>)
            Unit
        }
        7 -> {
            val context = p0 as RequestContext
            p1 as HttpRequestBuilder
            // Only logs the retry count and the URL; the request builder is not touched.
            MolocoLogger.info(
                "ChunkedMediaDownloader",
                "Retry attempt #" + context.retryCount + " for " + context.request.url,
            )
            Unit
        }
        8 -> {
            val context = p0 as RequestContext
            p1 as HttpRequestBuilder
            MolocoLogger.info(
                "LegacyMediaDownloader",
                "Retry attempt #" + context.retryCount + " for " + context.request.url,
            )
            Unit
        }
        9 -> {
            val file = p0 as File
            val progress = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Progress
            val update = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f(file, progress)
            (receiver as ProducerScope<Any?> as SendChannel<Any?>).trySend(update)
            Unit
        }
        10 -> a_2.b.a(
            receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.m_2,
            p0 as Offset,
            p1 as Offset,
        )
        11 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b.a(
            receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b,
            p0 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g,
            p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g,
        )
        12 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j_2.a(
            receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.n_2,
            p0 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d,
            p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c,
        )
        else -> {
            val key = p0 as String
            val values = p1 as List<String>
            HttpHeaders
            // Content-Length and Content-Type never reach the sink.
            if ("Content-Length" == key) {
                Unit
            } else if ("Content-Type" == key) {
                Unit
            } else {
                val separate = HeaderRules.separateValueHeaders.contains(key)
                val sink = receiver as com.moloco.sdk.internal.o_2
                // Headers listed in HeaderRules.separateValueHeaders reach the sink once per
                // value. Other headers are joined into one call: Cookie [a=1, b=2] becomes "a=1;
                // b=2", and Accept [x, y] becomes "x,y".
                if (separate) {
                    for (value in values) {
                        sink.invoke(key, value)
                    }
                } else {
                    val separator = if ("Cookie" == key) "; " else ","
                    sink.invoke(key, values.joinToString(separator))
                }
                Unit
            }
        }
    }
}
