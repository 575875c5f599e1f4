package app.dispatch

import com.moloco.sdk.publisher.MediationInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpProtocolVersion
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.io.readByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
        CallbackFunction1(com.moloco.sdk.internal.services.init.f(), com.moloco.sdk.internal.services.F(),
            MediationInfo("MAX", "13.0"), app).invoke(headers)
        assertEquals("MAX", headers["X-Moloco-Mediation-Name"])
        assertEquals("13.0", headers["X-Moloco-Mediation-Version"])
        assertEquals("com.example.publisherapp", headers["X-Moloco-App-Bundle"])
    }

    private class FakeConnection(
        private val code: Int, private val message: String?, private val body: String?, private val fails: Boolean,
    ) : HttpURLConnection(URL("http://localhost/")) {
        override fun getResponseCode() = code
        override fun getResponseMessage() = message
        override fun getInputStream(): InputStream = if (fails) throw IOException("failed") else ByteArrayInputStream(body!!.toByteArray())
        override fun getErrorStream(): InputStream? = body?.let { ByteArrayInputStream(it.toByteArray()) }
        override fun getHeaderFields() = mapOf(null to listOf("HTTP/1.1 $code"), "Content-Type" to listOf("text/plain"))
        override fun connect() {}
        override fun disconnect() {}
        override fun usingProxy() = false
    }

    private fun respond(connection: HttpURLConnection): Pair<HttpResponseData, String> {
        val request = HttpRequestBuilder().build()
        val response = CallbackFunction1(Dispatchers.Unconfined, request, engine.CallInfo(), GMTDate(0L)).invoke(connection) as HttpResponseData
        val text = runBlocking { (response.body as ByteReadChannel).readRemaining().readByteArray().decodeToString() }
        return response to text
    }

    @Test
    fun connectionBecomesAnHttpResponse() {
        val (ok, okBody) = respond(FakeConnection(200, null, "hello", false))
        assertEquals("OK", ok.statusCode.description)
        assertEquals("hello", okBody)
        assertEquals("text/plain", ok.headers["content-type"])
        assertEquals(setOf("content-type"), ok.headers.names())
        assertEquals(HttpProtocolVersion.HTTP_1_1, ok.version)

        val (failed, failedBody) = respond(FakeConnection(500, "Boom", "error page", true))
        assertEquals("Boom", failed.statusCode.description)
        assertEquals("error page", failedBody)

        assertEquals("Unknown Status Code", respond(FakeConnection(299, null, "x", false)).first.statusCode.description)
        val (empty, emptyBody) = respond(FakeConnection(204, null, null, false))
        assertSame(ByteReadChannel.Empty, empty.body)
        assertEquals("", emptyBody)
    }
}
