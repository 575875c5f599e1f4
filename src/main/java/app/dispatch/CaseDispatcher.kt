/*
 * Implements many single-argument functions selected by caseIndex. Cases 0–17 and the final else
 * forward the argument to a static helper and return its result. Most remaining cases configure
 * Ktor client plugins: they read the ClientPluginBuilder's pluginConfig and register handlers with
 * on, or, in case 20, add an interceptor to the client's receive pipeline. Cases 19 and 22 share
 * the w_2 configuration: 19 appends a block to its a list and clears c, and 22 reads a, b and c
 * back when installing handlers.
 */
package app.dispatch

import B4.H_2
import B4.w_2

import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.E6
import com.inmobi.media.Ej
import com.inmobi.media.Fh
import com.inmobi.media.Ll
import com.inmobi.media.Mj
import com.inmobi.media.Qa
import com.inmobi.media.Ta
import com.inmobi.media.Tf
import com.inmobi.media.Tg
import com.inmobi.media.U7
import com.inmobi.media.V1_2
import com.inmobi.media.X3_2
import com.inmobi.media.di
import com.inmobi.media.f3_2
import com.inmobi.media.hi
import com.inmobi.media.hj
import com.inmobi.media.im
import com.inmobi.media.pi
import com.inmobi.media.qi
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations

import java.lang.ref.WeakReference
import java.nio.charset.Charset

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineInterceptor
import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * One class stands in for many single-argument lambdas; caseIndex picks the branch, and every
 * branch casts argument to the exact type it expects, so a wrong pairing throws ClassCastException.
 */
class CaseDispatcher(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Always builds the case-19 instance.
     */
    constructor(source: v4.d) : this(19)

    /**
     * Returns the helper's result for the forwarding cases and Unit for every plugin-configuration
     * case and for case 21.
     */
    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> E6.a(argument as Int)
            1 -> Ej.a(argument as JSONObject)
            2 -> Ej.c(argument as Mj)
            3 -> Ej.b(argument as Mj)
            4 -> Ej.a(argument as Mj)
            5 -> Fh.a(argument as String)
            6 -> Ll.a(argument as Pair<*, *>)
            7 -> Ta.a(argument as Qa)
            8 -> Tf.a(argument as Map.Entry<*, *>)
            9 -> Tg.a(argument as WeakReference<*>)
            10 -> U7.a(argument as Ej)
            11 -> V1_2.a(argument as AppSetIdInfo)
            12 -> X3_2.a(argument as f3_2)
            13 -> di.a(argument as String)
            14 -> hi.a("a_i_dep", argument as String)
            15 -> hj.a(argument as f3_2)
            16 -> im.a(argument as f3_2)
            17 -> pi.a(argument as qi)
            18 -> {
                val plugin = argument as ClientPluginBuilder<*>
                plugin.on(B4.b.d_3, B4.d(3, null))
                plugin.on(B4.b.c, B4.e(2, null))
                Unit
            }
            // Changes the w_2 config in place: c becomes false and a new B4.l_2 block is appended
            // to a. Case 22 later reads both values back.
            19 -> {
                val config = argument as w_2
                config.c = false
                val block = B4.l_2(2, null)
                config.a.add(block)
                Unit
            }
            20 -> {
                val plugin = argument as ClientPluginBuilder<*>
                // Adds the interceptor at the HttpReceivePipeline.Before phase, cast to the
                // interceptor type that intercept expects.
                plugin.client.receivePipeline.intercept(HttpReceivePipeline.Before, B4.a_2(3, null) as PipelineInterceptor<HttpResponse, Unit>)
                Unit
            }
            21 -> {
                // Ignores the argument and calls o on the object returned by B4.v_2.a().
                B4.v_2.a().o()
                Unit
            }
            22 -> {
                val plugin = argument as ClientPluginBuilder<*>
                // The validators (a) and handlers (b) are reversed, so they reach the hooks in the
                // opposite order to how they were added; for example, blocks added as [p, q]
                // arrive as [q, p].
                val validators = (plugin.pluginConfig as w_2).a.reversed()
                val config = plugin.pluginConfig as w_2
                val handlers = config.b.reversed()
                val flag = config.c
                plugin.on(C4.g.e, B4.z(flag, null))
                plugin.on(C4.g.d, B4.a_2(validators, null, 2))
                // The same handler list goes to two hooks, B4.b.g and B4.b.e, with A_2's last
                // argument set to 0 and 1 respectively.
                plugin.on(B4.b.g, B4.A_2(handlers, null, 0))
                plugin.on(B4.b.e, B4.A_2(handlers, null, 1))
                Unit
            }
            23 -> {
                val plugin = argument as ClientPluginBuilder<*>
                // Charsets with an entry in b become weighted pairs. Members of a without such an
                // entry form the unweighted list, and each list is ordered by its own B4.L_2
                // comparator.
                val weighted = (plugin.pluginConfig as H_2).b.toList().sortedWith(B4.L_2(1))
                val config = plugin.pluginConfig as H_2
                val fallback = config.c
                val unweighted = config.a.filter { !config.b.containsKey(it as Charset) }.sortedWith(B4.L_2(0))
                // Comma-separated charset list; weighted entries get a ";q=" suffix rounded to two decimals
                val header = StringBuilder()
                for (charset in unweighted) {
                    if (header.isNotEmpty()) {
                        header.append(",")
                    }
                    header.append(charset.name())
                }
                for ((charset, quality) in weighted) {
                    if (header.isNotEmpty()) {
                        header.append(",")
                    }
                    // A quality outside 0.0..1.0 throws IllegalStateException. Example: 0.456
                    // gives (45.6).roundToInt() = 46 and then 46 / 100.0 = 0.46, so UTF-8
                    // unweighted plus ISO-8859-1 at 0.456 yields "UTF-8,ISO-8859-1;q=0.46".
                    check(quality.toDouble() in 0.0..1.0)
                    val rounded = (100 * quality).roundToInt() / 100.0
                    header.append(charset.name() + ";q=" + rounded)
                }
                // When both lists are empty, the header holds only the fallback charset's name.
                if (header.isEmpty()) {
                    header.append(fallback.name())
                }
                val headerValue = header.toString()
                // The charset sent with the header is the first unweighted one, else the first
                // weighted one, else UTF-8; fallback is not consulted here.
                val requestCharset = unweighted.firstOrNull() ?: weighted.firstOrNull()?.first ?: Charsets.UTF_8
                plugin.on(B4.b.f_3, B4.J_2(headerValue, requestCharset, null))
                plugin.on(C4.g.f_3, B4.K_2(fallback, null))
                Unit
            }
            24 -> {
                val plugin = argument as ClientPluginBuilder<*>
                plugin.on(C4.g.d, B4.a_2(plugin, null, 3))
                Unit
            }
            25 -> {
                val plugin = argument as ClientPluginBuilder<*>
                plugin.on(B4.b.h, B4.a_2(plugin, null, 4))
                Unit
            }
            26 -> {
                val plugin = argument as ClientPluginBuilder<*>
                // B4.Y_2 receives the settings in this order: shouldRetry, shouldRetryOnException,
                // f, c, e, the plugin itself, then d.
                val shouldRetry = (plugin.pluginConfig as B4.W).a
                val config = plugin.pluginConfig as B4.W
                val shouldRetryOnException = config.b
                val delayMillis = config.c
                val modifier = config.d
                val maxRetries = config.f
                val delayBlock = config.e
                plugin.on(
                    C4.g.d,
                    B4.Y_2(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delayBlock, plugin, modifier, null)
                )
                Unit
            }
            27 -> {
                val plugin = argument as ClientPluginBuilder<*>
                val config = plugin.pluginConfig as HttpTimeoutConfig
                // The three timeout values are read once, when the plugin is built, and passed
                // together to B4.r_2 for the C4.g.d hook.
                plugin.on(C4.g.d, B4.r_2(config.requestTimeoutMillis, config.connectTimeoutMillis, config.socketTimeoutMillis, null))
                Unit
            }
            28 -> {
                val plugin = argument as ClientPluginBuilder<*>
                val value = (plugin.pluginConfig as UserAgentConfig).agent
                // The agent string is read once, when the plugin is built, and is not re-read per
                // request.
                plugin.on(C4.g.c, B4.w0_2(value, null))
                Unit
            }
            else -> TimeoutConfigurations.a(argument as JSONObject)
        }
    }
}
