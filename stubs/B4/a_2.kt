// Replacement for merged ktor-client plug-in handlers (renamed): a_2(3, null) saves the response body (SaveBody);
// a_2(validators, null, 2) validates each response (HttpCallValidator); a_2(plugin, null, 3) follows redirects
// (HttpRedirect); a_2(plugin, null, 4) ties the request to the client's engine job (HttpRequestLifecycle).
package B4

import app.dispatch.CapturedValueFunction1
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.HttpResponseRedirectEvent
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.authority
import io.ktor.http.isSecure
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.utils.io.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

class a_2(private val captured: Any?, continuation: Continuation<*>?, private val index: Int) : suspend (Any?, Any?) -> Any? {
    constructor(index: Int, continuation: Continuation<*>?) : this(null, continuation, index)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when {
        captured == null -> {
            val response = p2 as HttpResponse
            if (!response.call.attributes.contains(AttributeKey<Unit>("SkipSaveBody"))) {
                (p1 as PipelineContext<HttpResponse, Unit>).proceedWith(response.call.save().response)
            }
            Unit
        }
        index == 2 -> {
            val call = (p1 as Send.Sender).proceed(p2 as HttpRequestBuilder)
            for (validator in captured as List<suspend (HttpResponse) -> Unit>) validator(call.response)
            call
        }
        index == 3 -> redirect(p1 as Send.Sender, p2 as HttpRequestBuilder, captured as ClientPluginBuilder<*>)
        else -> {
            // Unlike ktor, which gives each request a new SupervisorJob and completes it
            // (exceptionally on failure) once proceed returns or throws, this stub reuses the
            // request's own job and does not complete it here.
            val job = (p1 as HttpRequestBuilder).executionContext as CompletableJob
            val engineJob = (captured as ClientPluginBuilder<*>).client.coroutineContext[Job]!!
            val handle = engineJob.invokeOnCompletion(CapturedValueFunction1(job, 18) as (Throwable?) -> Unit)
            job.invokeOnCompletion(CapturedValueFunction1(handle, 19) as (Throwable?) -> Unit)
            (p2 as suspend () -> Unit)()
        }
    }

    @OptIn(InternalAPI::class)
    private suspend fun redirect(sender: Send.Sender, request: HttpRequestBuilder, plugin: ClientPluginBuilder<*>): HttpClientCall {
        val config = plugin.pluginConfig as HttpRedirectConfig
        var call = sender.proceed(request)
        if (config.checkHttpMethod && call.request.method != HttpMethod.Get && call.request.method != HttpMethod.Head) return call
        val origin = call.request.url
        var builder = request
        while (call.response.status.value in setOf(301, 302, 303, 307, 308)) {
            plugin.client.monitor.raise(HttpResponseRedirectEvent, call.response)
            val location = call.response.headers[HttpHeaders.Location]
            builder = HttpRequestBuilder().takeFromWithExecutionContext(builder)
            builder.url.parameters.clear()
            location?.let { builder.url.takeFrom(it) }
            if (!config.allowHttpsDowngrade && origin.protocol.isSecure() && !builder.url.protocol.isSecure()) return call
            if (origin.authority != builder.url.authority) builder.headers.remove(HttpHeaders.Authorization)
            call = sender.proceed(builder)
        }
        return call
    }
}
