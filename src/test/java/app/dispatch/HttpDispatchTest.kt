/*
 * Robolectric tests for the HTTP parts run through CallbackFunction1 and CaseDispatcher. One case
 * writes mediation headers, and another turns an HttpURLConnection into ktor response data,
 * choosing status text, body stream and headers. The plugin helper installs a CaseDispatcher case
 * as the body of a ktor client plugin. That lets a MockEngine client run Accept-Charset, response
 * validation, retry, request timeout and User-Agent plugins together. Results are read from the
 * headers the mock engine echoes back and from the exceptions each request raises.
 */
package app.dispatch

import B4.H_2
import B4.W
import B4.w_2
import com.moloco.sdk.publisher.MediationInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.respondError
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import io.ktor.http.HttpProtocolVersion
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.io.readByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HttpDispatchTest {
    @Test
    fun mediationHeadersCarryNameVersionAndBundle() {
        val headers = HeadersBuilder()
        val app = com.moloco.sdk.internal.services.v_2().apply { a = "com.example.demo2" }
        // The header case takes two service objects, the mediation info and an app object, and
        // writes name, version and bundle headers into the builder.
        CallbackFunction1(com.moloco.sdk.internal.services.init.f(), com.moloco.sdk.internal.services.F(),
            MediationInfo("MAX", "13.0"), app).invoke(headers)
        assertEquals("MAX", headers["X-Moloco-Mediation-Name"])
        assertEquals("13.0", headers["X-Moloco-Mediation-Version"])
        assertEquals("com.example.publisherapp", headers["X-Moloco-App-Bundle"])
    }

    /**
     * The fake connection serves fixed status, message, body and headers; when fails is true,
     * reading the input stream throws, so only the error stream can supply the body.
     */
    private class FakeConnection(
        private val code: Int, private val message: String?, private val body: String?, private val fails: Boolean,
    ) : HttpURLConnection(URL("http://localhost/")) {
        override fun getResponseCode() = code
        override fun getResponseMessage() = message
        override fun getInputStream(): InputStream = if (fails) throw IOException("failed") else ByteArrayInputStream(body!!.toByteArray())
        override fun getErrorStream(): InputStream? = body?.let { ByteArrayInputStream(it.toByteArray()) }
        /**
         * A null key holds the status line, as in the real connection's header map, so the
         * conversion must skip it when it builds headers.
         */
        override fun getHeaderFields() = mapOf(null to listOf("HTTP/1.1 $code"), "Content-Type" to listOf("text/plain"))
        override fun connect() {}
        override fun disconnect() {}
        override fun usingProxy() = false
    }

    private fun respond(connection: HttpURLConnection): Pair<HttpResponseData, String> {
        val request = HttpRequestBuilder().build()
        // The conversion runs on the Unconfined dispatcher with a request and a response time of
        // 0, and the body is then read fully as a channel.
        val response = CallbackFunction1(Dispatchers.Unconfined, request, engine.CallInfo(), GMTDate(0L)).invoke(connection) as HttpResponseData
        val text = runBlocking { (response.body as ByteReadChannel).readRemaining().readByteArray().decodeToString() }
        return response to text
    }

    @Test
    fun connectionBecomesAnHttpResponse() {
        val (ok, okBody) = respond(FakeConnection(200, null, "hello", false))
        // With no response message, status 200 takes its standard description "OK".
        assertEquals("OK", ok.statusCode.description)
        assertEquals("hello", okBody)
        // Header names come out in lower case, and the null status-line key is left out, which
        // leaves content-type as the only name.
        assertEquals("text/plain", ok.headers["content-type"])
        assertEquals(setOf("content-type"), ok.headers.names())
        assertEquals(HttpProtocolVersion.HTTP_1_1, ok.version)

        val (failed, failedBody) = respond(FakeConnection(500, "Boom", "error page", true))
        assertEquals("Boom", failed.statusCode.description)
        // The connection's own message "Boom" becomes the description, and since the input stream
        // throws, the body is read from the error stream.
        assertEquals("error page", failedBody)

        // Code 299 has no standard description and no message is given, so it falls back to
        // "Unknown Status Code".
        assertEquals("Unknown Status Code", respond(FakeConnection(299, null, "x", false)).first.statusCode.description)
        val (empty, emptyBody) = respond(FakeConnection(204, null, null, false))
        // A connection with no body gives the shared empty channel.
        assertSame(ByteReadChannel.Empty, empty.body)
        assertEquals("", emptyBody)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> plugin(name: String, config: () -> T, case: Int) =
        createClientPlugin(name, config, CaseDispatcher(case) as ClientPluginBuilder<T>.() -> Unit)

    @Test
    fun clientPluginsSendCharsetsAndAgentValidateRetryAndTimeOut() = runBlocking {
        var attempts = 0
        val failures = mutableListOf<Throwable>()
        // The flaky path fails the first time and then echoes the Accept-Charset and User-Agent
        // headers; the slow path waits longer than the timeout.
        val client = HttpClient(MockEngine { request ->
            when (request.url.encodedPath) {
                "/flaky" -> if (++attempts == 1) respondError(HttpStatusCode.ServiceUnavailable) else respond(
                    "${request.headers[HttpHeaders.AcceptCharset]} ${request.headers[HttpHeaders.UserAgent]}",
                    headers = headersOf(HttpHeaders.ContentType, "text/plain"))
                "/slow" -> { delay(60_000); respond("late") }
                else -> respondError(HttpStatusCode.NotFound)
            }
        }) {
            // UTF-8 is listed with no weight, and two charsets have weights, so the header shows
            // the order and the rounding.
            install(plugin("PlainText", { H_2().apply { a += Charsets.UTF_8; b[Charsets.ISO_8859_1] = 0.876f; b[Charsets.UTF_16] = 0.5f } }, 23))
            // The validator config also runs case 19 and adds a handler that collects every
            // failure, and both the 404 and the timeout failures reach that list.
            install(plugin("Validator", ::w_2, 22)) { CaseDispatcher(19)(this); b += { cause, _ -> failures += cause } }
            // With f set to 2, the first 503 is retried and the second attempt succeeds, which the
            // attempt count of 2 confirms.
            install(plugin("Retry", { W().apply { f = 2 } }, 26))
            // A 1 000 ms limit against the 60 000 ms delay on the slow path makes that request
            // fail with a timeout.
            install(plugin("Timeout", { HttpTimeoutConfig(requestTimeoutMillis = 1_000) }, 27))
            install(plugin("Agent", ::UserAgentConfig, 28)) { agent = "demo-agent" }
        }
        // Unweighted charsets come first, then weighted ones in descending order, with 0.876
        // rounded to two places as q=0.88.
        assertEquals("UTF-8,ISO-8859-1;q=0.88,UTF-16;q=0.5 demo-agent", client.get("/flaky").body<String>())
        assertEquals(2, attempts)
        // Without expectSuccess the 404 comes back as a normal response, and turning it on for one
        // request makes the same call throw.
        assertEquals(HttpStatusCode.NotFound, client.get("/missing").status)
        assertTrue(runCatching { client.get("/missing") { expectSuccess = true } }.exceptionOrNull() is ClientRequestException)
        assertTrue(runCatching { client.get("/slow") }.exceptionOrNull() is HttpRequestTimeoutException)
        assertTrue(failures.any { it is ClientRequestException } && failures.any { it is HttpRequestTimeoutException })
    }

    @Test
    fun acceptCharsetFallsBackAndRejectsWeightsOutsideZeroToOne() = runBlocking {
        val client = HttpClient(MockEngine { respond(it.headers[HttpHeaders.AcceptCharset].toString()) }) {
            // With no charsets listed, the header falls back to the charset in c.
            install(plugin("PlainText", { H_2().apply { c = Charsets.ISO_8859_1 } }, 23))
        }
        assertEquals("ISO-8859-1", client.get("/").body<String>())
        // A weight of 1.5 is outside 0 to 1, so building the client throws during plugin install.
        assertThrows(IllegalStateException::class.java) {
            HttpClient(MockEngine { respond("") }) { install(plugin("PlainText", { H_2().apply { b[Charsets.UTF_8] = 1.5f } }, 23)) }
        }
        Unit
    }
}
