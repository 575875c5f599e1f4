/*
 * Tests HttpRequestTask and DeepLinkRouter against a local HTTP server whose paths script a chain
 * of redirects. Every request's User-Agent is queued in agents. openConnection follows redirects
 * itself. execute() delivers either the final URL or a RenderingPayload error to a RenderingHost
 * through FetchCallback, with Unconfined dispatchers so results arrive on the calling thread. The
 * router test checks the order in which calendar, bmlink and plain URIs are handled.
 */
package io.bidmachine.rendering.utils

import com.google.firebase.messaging.FetchCallback
import com.google.firebase.messaging.FetchCallbackState
import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import com.sun.net.httpserver.HttpServer
import io.bidmachine.rendering.RenderingEnvironment
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.rendering.RenderingHost
import io.bidmachine.util.RenderingPayload
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HttpRequestTaskTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    private val agents = LinkedBlockingQueue<String>()
    private val results = LinkedBlockingQueue<Any?>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        base = "http://localhost:${server.address.port}"
        // /s<code>/<next> answers <code> with Location <next>; "end" answers 200
        server.createContext("/") { exchange ->
            agents.add(exchange.requestHeaders.getFirst("User-Agent").orEmpty())
            // "/s302/end" splits into "", "s302" and "end". parts[1] is the current step, and the
            // rest is the next path.
            val parts = exchange.requestURI.path.split("/")
            if (parts[1] == "end") {
                exchange.sendResponseHeaders(200, -1)
            } else {
                val rest = parts.drop(2).joinToString("/")
                exchange.responseHeaders.add("Location", if (rest.startsWith("market")) rest.replace("market", "market:/") else "$base/$rest")
                // Dropping the "s" leaves the status code, so "s307" becomes 307.
                exchange.sendResponseHeaders(parts[1].drop(1).toInt(), -1)
            }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun task(url: String) = HttpRequestTask(url, hashMapOf("User-Agent" to "ua"), HashMap(), null,
        FetchCallback(object : RenderingHost {
            override fun onSuccess(result: Any?) { results.add(result) }
            override fun onFailure(error: RenderingPayload) { results.add(error) }
        }, CoroutineScope(Dispatchers.Unconfined), FetchCallbackState(Dispatchers.Unconfined), RenderingPayload(Exception("empty"))))

    @Test
    fun followsEveryRedirectCodeToTheEnd() {
        val connection = task("").openConnection("$base/s301/s302/s303/s305/s307/s308/end")
        assertEquals(200, connection.responseCode)
        assertEquals("$base/end", connection.url.toString())
        // Seven requests are made, six redirects plus the end, and each carries the "ua" header.
        // The header is therefore sent again on every hop.
        assertEquals(List(7) { "ua" }, agents.toList())
        // a Location that is not http ends the walk at that response
        assertEquals(302, task("").openConnection("$base/s302/market/details").responseCode)
    }

    @Test
    fun executeDeliversTheFinalUrlOrTheError() {
        val redirect = task("$base/s302/end")
        redirect.execute()
        // Following a 302 delivers the final URL.
        assertEquals("$base/end", results.poll(10, TimeUnit.SECONDS))
        // Headers from the final response are kept; the JDK server adds Date.
        assertTrue(redirect.responseHeaders.containsKey("Date"))
        task("$base/s302/market/details").execute()
        // A non-http Location is delivered as is.
        assertEquals("market://details", results.poll(10, TimeUnit.SECONDS))
        // Once the server is down, the request fails and a RenderingPayload arrives instead.
        server.stop(0)
        task("$base/end").execute()
        assertTrue(results.poll(10, TimeUnit.SECONDS) is RenderingPayload)
    }

    @Test
    fun routerTriesCalendarThenBmlinkElseLaunchesAndPrefetchesWithTheUserAgent() {
        val app = RuntimeEnvironment.getApplication()
        RenderingEnvironment.instance = RenderingEnvironment(app)
        // prefetchUrl takes an encoded URL and sends the WebView default user agent, read through
        // RenderingEnvironment.instance.
        DeepLinkRouter.prefetchUrl(Uri.encode("$base/end"))
        assertEquals(WebSettings.getDefaultUserAgent(app), agents.poll(10, TimeUnit.SECONDS))
        // The shared instance is cleared so later tests don't see it.
        RenderingEnvironment.instance = null

        val callback = DeeplinkCallback { results.add(it.isSuccess) }
        DeepLinkRouter.launchUri(app, Uri.parse("calendar://event?eventJson=${Uri.encode("{\"start\":\"2026-12-24\"}")}"), callback)
        assertEquals(Intent.ACTION_INSERT, shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // An empty primaryUrl fails and launches nothing.
        DeepLinkRouter.launchUri(app, Uri.parse("bmlink://open?primaryUrl="), callback)
        DeepLinkRouter.launchUri(app, Uri.parse("tel:123"), callback)
        // A URI that is neither calendar nor bmlink is launched with its own data.
        assertEquals("tel:123", shadowOf(app).nextStartedActivity.dataString)
        // The results are in call order: calendar, bmlink, tel.
        assertEquals(listOf(true, false, true), results.toList())
    }
}
