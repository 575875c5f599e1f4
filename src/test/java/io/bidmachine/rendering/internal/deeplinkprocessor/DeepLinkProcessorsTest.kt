/*
 * Exercises deep-link handling against a loopback HTTP server and Robolectric's record of started
 * activities. SchemeDeeplinkProcessor.handle takes a bmlink or calendar URI and reports the
 * outcome through a DeeplinkCallback, which pushes "Success" or "Failure" into a blocking queue
 * that next() reads. started() then shows which activity, if any, was launched. The server writes
 * every request path into hits, so a test can check which URLs were fetched and in what order.
 * RedirectDeeplinkHandler is also fed canned HttpResponse values directly, to check when it falls
 * back.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import com.sun.net.httpserver.HttpServer
import http.HttpResponse
import io.bidmachine.media3.exoplayer.hls.c
import io.bidmachine.util.DeeplinkCallback
import mraidparser.MraidNativeFeatureUrlParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DeepLinkProcessorsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A blocking queue is used because the callback can fire on another thread after a network
     * fetch. next() waits up to five seconds and returns null on timeout, so a missing callback
     * fails an equality assert instead of hanging the test.
     */
    private val results = LinkedBlockingQueue<String>()
    private val callback = DeeplinkCallback { results += if (it.isSuccess) "Success" else "Failure" }
    private val hits = LinkedBlockingQueue<String>()

    /** /hop and /click redirect to a store page; every path is recorded. */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            hits += path
            if (path == "/hop" || path == "/click") {
                exchange.responseHeaders.add("Location", "market://details?id=com.example$path")
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(302, -1)
            } else {
                exchange.sendResponseHeaders(200, -1)
            }
            exchange.close()
        }
        start()
    }

    /**
     * Stopping with zero delay frees the port at once. Each test instance creates its own server.
     */
    @After
    fun tearDown() = server.stop(0)

    private fun url(path: String) = Uri.encode("http://127.0.0.1:${server.address.port}$path")

    private fun next() = results.poll(5, TimeUnit.SECONDS)

    /**
     * Pops the next started activity intent. If it wraps an inner Intent under EXTRA_INTENT, the
     * inner intent's data is used; otherwise the intent's own data is used. Returns null when
     * nothing was started.
     */
    private fun started(): String? = shadowOf(app).nextStartedActivity?.let { (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it).data?.toString() }

    @Test
    fun bmLinkIsRoutedByItsHost() {
        val processor = SchemeDeeplinkProcessor()
        // An empty primaryUrl fails, and no activity is expected.
        processor.handle(app, Uri.parse("bmlink://open?primaryUrl="), callback)
        assertEquals("Failure", next())

        processor.handle(app, Uri.parse("bmlink://open?primaryUrl=${Uri.encode("market://details?id=com.example")}"), callback)
        assertEquals("Success", next())
        assertEquals("market://details?id=com.example", started())

        // For the inlineinstalls and clickproxy hosts, the primaryUrl is fetched and the 302
        // Location from the server becomes the launched URI.
        processor.handle(app, Uri.parse("bmlink://inlineinstalls?primaryUrl=${url("/hop")}"), callback)
        assertEquals("Success", next())
        assertEquals("market://details?id=com.example/hop", started())

        processor.handle(app, Uri.parse("bmlink://clickproxy?primaryUrl=${url("/click")}&primaryTrackingUrl=${url("/track")}"), callback)
        assertEquals("Success", next())
        assertEquals("market://details?id=com.example/click", started())
        // The tracking URL is requested as well. It lands in hits after /click.
        assertEquals(listOf("/hop", "/click", "/track"), listOf(hits.poll(5, TimeUnit.SECONDS), hits.poll(5, TimeUnit.SECONDS), hits.poll(5, TimeUnit.SECONDS)))
    }

    @Test
    fun failedRedirectGoesToTheFallbackUrl() {
        // This URI carries only a fallbackUrl.
        val fallback = Uri.parse("bmlink://clickproxy?fallbackUrl=${Uri.encode("market://details?id=com.fallback")}")
        val handler = RedirectDeeplinkHandler(app, fallback, callback)
        // A null response and a 204 without a Location both report Failure and launch nothing,
        // even though a fallback exists.
        handler.onResponse(null)
        handler.onResponse(HttpResponse(204, null))
        assertEquals(listOf("Failure", "Failure"), listOf(next(), next()))
        assertEquals(null, started())

        // A 503, and a 200 with empty headers, both launch the fallback URL and report Success.
        for (response in listOf(HttpResponse(503, null), HttpResponse(200, emptyMap()))) {
            handler.onResponse(response)
            assertEquals("Success", next())
            assertEquals("market://details?id=com.fallback", started())
        }

        // With no fallbackUrl, a 404 can only fail.
        RedirectDeeplinkHandler(app, Uri.parse("bmlink://clickproxy"), callback).onResponse(HttpResponse(404, null))
        assertEquals("Failure", next())
    }

    @Test
    fun calendarEventOpensAnInsertChooser() {
        val processor = SchemeDeeplinkProcessor(MraidNativeFeatureUrlParser(), c())
        val event = """{"summary":"Launch","description":"Party","location":"Hall","start":"2026-12-24T18:00+01:00",
            "end":"2026-12-24T20:00+01:00","status":"confirmed","transparency":"opaque",
            "recurrence":{"frequency":"weekly","interval":2,"daysInWeek":[1,5]}}"""
        processor.handle(app, Uri.parse("calendar://event?eventJson=${Uri.encode(event)}"), callback)
        assertEquals("Success", next())
        // The launched intent wraps an ACTION_INSERT on Events.CONTENT_URI inside EXTRA_INTENT.
        val insert = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        val extras = insert.extras!!
        // Each expected value matches the extras key at the same position. The +01:00 start and
        // end become epoch milliseconds 7,200,000 apart, which is two hours. "confirmed" maps to
        // STATUS_CONFIRMED and "opaque" maps to AVAILABILITY_BUSY. A weekly recurrence with
        // interval 2 and days [1,5] becomes "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,FR".
        assertEquals(
            listOf("Launch", 1798131600000L, 1798138800000L, "Party", "Hall", CalendarContract.Events.STATUS_CONFIRMED, CalendarContract.Events.AVAILABILITY_BUSY, "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,FR"),
            listOf(CalendarContract.Events.TITLE, CalendarContract.EXTRA_EVENT_BEGIN_TIME, CalendarContract.EXTRA_EVENT_END_TIME, CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.STATUS, CalendarContract.Events.AVAILABILITY, "rrule").map { extras.get(it) },
        )

        // Other status and transparency values map to their own constants; no end time is sent without an end.
        val cancelled = "{\"start\":\"2026-12-24\",\"status\":\"cancelled\",\"transparency\":\"transparent\"}"
        // A date-only start is accepted.
        processor.handle(app, Uri.parse("calendar://event?eventJson=${Uri.encode(cancelled)}"), callback)
        assertEquals("Success", next())
        val second = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.extras!!
        assertEquals(
            listOf(CalendarContract.Events.STATUS_CANCELED, CalendarContract.Events.AVAILABILITY_FREE, false),
            listOf(second.get(CalendarContract.Events.STATUS), second.get(CalendarContract.Events.AVAILABILITY), second.containsKey(CalendarContract.EXTRA_EVENT_END_TIME)),
        )

        // Event JSON without a start fails.
        processor.handle(app, Uri.parse("calendar://event?eventJson=${Uri.encode("{\"summary\":\"no start\"}")}"), callback)
        assertEquals("Failure", next())
    }
}
