/*
 * Exercises MultiFunction, whose second constructor argument picks one behaviour to apply to the
 * first. The behaviours are a fold that checks an emitting context against a flow collector's
 * context, a retry delay and a backoff, a retry log line, copying query parameters and headers,
 * merging headers into a name/value sink, and sending download progress into a channel. The
 * file-level suppression gives the tests access to the library-internal SafeCollector. Robolectric
 * supplies the Android log that ShadowLog reads back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.flow

import com.moloco.sdk.internal.o_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Progress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.headersOf
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MultiFunctionTest {
    /**
     * Folds the emitting context, starting from 0, with a checker bound to a SafeCollector over
     * the collecting context.
     */
    private fun check(collectContext: CoroutineContext, emitContext: CoroutineContext): Any? =
        emitContext.fold(0, MultiFunction(SafeCollector(FlowCollector<Any?> {}, collectContext), 0))

    @Test
    fun detectsEmissionFromAnotherCoroutine() {
        val job = Job()
        val context = job + CoroutineName("c")
        // With the very same context, both elements match and the fold returns 2. An equal but
        // distinct CoroutineName makes the result negative, and a child job in place of the
        // collector's job throws instead.
        assertEquals(2, check(context, context))
        assertTrue((check(context, job + CoroutineName("c")) as Int) < 0)
        val error = assertThrows(IllegalStateException::class.java) { check(job, Job(job)) }
        assertTrue(error.message!!.startsWith("Flow invariant is violated"))
        // a coroutineScope inside the collecting coroutine is walked up to the collector's job
        runBlocking {
            val collectContext = coroutineContext
            coroutineScope { assertEquals(check(collectContext, collectContext), check(collectContext, coroutineContext)) }
        }
    }

    /**
     * A minimal response whose headers are the only thing the tests vary; the status is fixed at
     * 503.
     */
    private fun response(headers: Headers) = object : HttpResponse() {
        override val headers = headers
        override val call: HttpClientCall get() = TODO()
        override val status = HttpStatusCode.ServiceUnavailable
        override val version = HttpProtocolVersion.HTTP_1_1
        override val requestTime = GMTDate()
        override val responseTime = GMTDate()
        @InternalAPI override val rawContent: ByteReadChannel get() = TODO()
        override val coroutineContext = EmptyCoroutineContext
    }

    @Test
    fun retryDelaysAndLogLines() {
        // The base function always answers 3000 ms, and a numeric Retry-After in seconds wins only
        // when it is larger. So 5 gives 5000, while 1 (1000 ms), a header in date form and a
        // missing response all fall back to 3000.
        val base = MultiFunction({ _: Any?, _: Any? -> 3000L }, 3)
        val delay = { retryAfter: String? ->
            val headers = if (retryAfter == null) headersOf() else headersOf("Retry-After", retryAfter)
            base(HttpRetryDelayContext(HttpRequestBuilder(), response(headers), null), 1)
        }
        assertEquals(5000L, delay("5"))
        assertEquals(3000L, delay("1"))
        assertEquals(3000L, delay("Wed, 21 Oct 2015 07:28:00 GMT"))
        assertEquals(3000L, base(HttpRetryDelayContext(HttpRequestBuilder(), null, null), 1))

        // Expected ranges double from 1000 ms at attempt 1 to 4000 ms at attempt 3, and attempt 10
        // sits at 60000 ms. Each range allows under 1000 ms of extra spread.
        val backOff = MultiFunction(null, 4)
        val context = HttpRetryDelayContext(HttpRequestBuilder(), null, null)
        assertTrue((backOff(context, 1) as Long) in 1000L until 2000L)
        assertTrue((backOff(context, 3) as Long) in 4000L until 5000L)
        assertTrue((backOff(context, 10) as Long) in 60000L until 61000L)

        val request = HttpRequestBuilder().apply { url("https://cdn.example.com/video.mp4") }
        // The retry count 2 from the modify-request context appears in the message logged under
        // the ChunkedMediaDownloader tag, together with the request URL.
        MultiFunction(null, 7)(HttpRetryModifyRequestContext(request, null, null, 2), request)
        assertEquals("Retry attempt #2 for https://cdn.example.com/video.mp4",
            ShadowLog.getLogsForTag("ChunkedMediaDownloader").last().msg)
    }

    @Test
    fun copiesAndMergesHeaders() {
        val url = URLBuilder()
        // Both values are appended under the one name, not just the first.
        MultiFunction(url, 5)("q", listOf("1", "2"))
        assertEquals(listOf("1", "2"), url.parameters.getAll("q"))
        val headers = HeadersBuilder()
        MultiFunction(headers, 6)("Accept", listOf("a", "b"))
        assertEquals(listOf("a", "b"), headers.getAll("Accept"))

        val sent = mutableListOf<String>()
        val sink = object : o_2() {
            override fun invoke(name: String, value: String) { sent += "$name=$value" }
        }
        // Content-Length and Content-Type never reach the sink. Cookie values are joined with "; "
        // and Accept values with ",", while each Date value is sent on its own.
        val merge = MultiFunction(sink, 13)
        merge("Content-Length", listOf("3"))
        merge("Content-Type", listOf("text/plain"))
        merge("Cookie", listOf("a=1", "b=2"))
        merge("Accept", listOf("x", "y"))
        merge("Date", listOf("Wed, 21 Oct 2015", "Thu, 22 Oct 2015"))
        assertEquals(listOf("Cookie=a=1; b=2", "Accept=x,y", "Date=Wed, 21 Oct 2015", "Date=Thu, 22 Oct 2015"), sent)
    }

    @Test
    fun sendsDownloadProgressIntoTheChannel() = runBlocking {
        val file = File("video.mp4")
        val progress = Progress(10, 100)
        // The producer sends one event, and receive suspends until it arrives. The file and
        // progress come through as the same instances.
        val event = produce<Any?> { MultiFunction(this, 9)(file, progress) }.receive() as f
        assertSame(file, event.file)
        assertSame(progress, event.progress)
    }
}
