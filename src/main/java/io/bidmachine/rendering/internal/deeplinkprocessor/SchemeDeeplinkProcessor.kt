/*
 * Handles two custom URI schemes, chosen by a mode fixed at construction: bmlink links that carry
 * an encoded primaryUrl, and calendar links that carry an MRAID event as JSON. delegate holds the
 * helper for that mode, a WebDeepLinkProcessor or an MRAID parser, and is cast back while
 * handling, so mode and delegate have to match; the two public constructors pair them. For bmlink,
 * the link host decides whether the primary URL goes to the web processor, is fetched over the
 * network, or is launched directly, with RedirectDeeplinkHandler deciding what happens on the
 * result. For calendar, the event becomes an insert intent shown in a chooser. Each path reports
 * Success or Failure through DeeplinkDispatcher.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import mraidparser.MraidNativeFeatureUrlParser
import io.bidmachine.iab.mraid.MraidCalendarEvent
import io.bidmachine.iab.mraid.MraidLog
import io.bidmachine.iab.utils.BmLogger
import io.bidmachine.rendering.utils.DeepLinkRouter
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.DeeplinkDispatcher
import io.bidmachine.util.DeeplinkResult
import io.bidmachine.util.UrlDecoder
import io.bidmachine.util.cachedActivity
import io.bidmachine.util.network.HttpMethod
import io.bidmachine.util.network.NetworkRequest
import io.bidmachine.util.network.RedirectMode
import reporting.ErrorReporter

class SchemeDeeplinkProcessor private constructor(
    @JvmField val mode: Int,
    @JvmField val delegate: Any,
) : DeepLinkHandler {

    /**
     * The default instance handles bmlink links and uses a new WebDeepLinkProcessor as its
     * delegate.
     */
    constructor() : this(mode = MODE_BM_LINK, WebDeepLinkProcessor())

    constructor(
        mraidNativeFeatureUrlParser: MraidNativeFeatureUrlParser,
        intentLauncher: io.bidmachine.media3.exoplayer.hls.c,
    ) : this(mode = MODE_CALENDAR, mraidNativeFeatureUrlParser)

    /**
     * Any mode other than MODE_BM_LINK is treated as calendar; the scheme match is exact string
     * equality, so "BMLINK" is not accepted.
     */
    override fun canHandle(uri: Uri): Boolean {
        return when (mode) {
            MODE_BM_LINK -> "bmlink" == uri.scheme
            else -> "calendar" == uri.scheme
        }
    }

    override fun handle(context: Context, uri: Uri, callback: DeeplinkCallback) {
        when (mode) {
            MODE_BM_LINK -> handleWebDeeplink(
                context = context,
                uri = uri,
                callback = callback,
            )
            else -> handleCalendarDeeplink(
                context = context,
                uri = uri,
                callback = callback,
            )
        }
    }

    /**
     * primaryUrl arrives URL-encoded inside the bmlink query, so it is decoded and parsed before
     * any routing; if either step fails, Failure goes to the caller's callback.
     */
    private fun handleWebDeeplink(context: Context, uri: Uri, callback: DeeplinkCallback) {
        val rawUri = uri.getQueryParameter("primaryUrl")
        if (rawUri.isNullOrEmpty()) {
            BmLogger.d(TAG, "processUrl (primaryUrl is null or empty)", 4)
            DeeplinkDispatcher.dispatch(data = DeeplinkResult.Failure, callback = callback)
            return
        }

        var primaryUri: Uri? = null
        runCatching {
            primaryUri = Uri.parse(UrlDecoder.decode(rawUri))
        }
        if (primaryUri == null) {
            BmLogger.d(TAG, "processUrl (primaryUri is null)", 4)
            DeeplinkDispatcher.dispatch(data = DeeplinkResult.Failure, callback = callback)
            return
        }

        // Builds a new RedirectDeeplinkHandler on each call, keyed on the outer bmlink uri, so
        // fallbackUrl and primaryTrackingUrl are read from that uri and not from primaryUri.
        fun redirectCallback(): DeeplinkCallback {
            return RedirectDeeplinkHandler(
                context = context,
                baseUri = uri,
                callback = callback,
            )
        }

        // The host picks the route: inlineinstalls and clickproxy have their own handling, and any
        // other host launches primaryUri directly.
        when (uri.host) {
            "inlineinstalls" -> {
                val webDeepLinkProcessor = (delegate as WebDeepLinkProcessor)
                // Uses the cached activity as the launch context while one is still held, and the
                // given context otherwise.
                if (webDeepLinkProcessor.canHandle(uri = requireNotNull(primaryUri))) {
                    webDeepLinkProcessor.handle(
                        context = cachedActivity?.get() ?: context,
                        uri = requireNotNull(primaryUri),
                        callback = redirectCallback(),
                    )
                } else {
                    // When the web processor cannot take the URL directly, it is fetched with
                    // RedirectMode.Manual, and the response goes to an object built from the
                    // context, the web processor and a redirect callback.
                    NetworkRequest(
                        requireNotNull(primaryUri).toString(),
                        HttpMethod.Get,
                        HashMap(),
                        HashMap(),
                        RedirectMode.Manual,
                        null,
                        null,
                        null,
                        null,
                        io.bidmachine.media3.exoplayer.mediacodec.h(
                            context,
                            webDeepLinkProcessor,
                            redirectCallback(),
                        )
                    ).execute(taskManager = NetworkRequest.taskManager)
                }
            }
            "clickproxy" -> {
                // clickproxy fetches primaryUrl with RedirectMode.None;
                // RedirectDeeplinkHandler.onResponse then reads the status code and Location
                // header to launch the target or fall back.
                NetworkRequest(
                    requireNotNull(primaryUri).toString(),
                    HttpMethod.Get,
                    HashMap(),
                    HashMap(),
                    RedirectMode.None,
                    null,
                    null,
                    null,
                    null,
                    RedirectDeeplinkHandler(
                        context = context,
                        baseUri = uri,
                        callback = callback,
                    ),
                ).execute(taskManager = NetworkRequest.taskManager)
            }
            else -> {
                DeepLinkRouter.launchUri(
                    context = context,
                    uri = requireNotNull(primaryUri),
                    deeplinkCallback = redirectCallback(),
                )
            }
        }
    }

    /**
     * eventJson is URL-decoded and then parsed by the parser's eventParser; any exception is
     * logged and treated the same as a null event.
     */
    private fun handleCalendarDeeplink(context: Context, uri: Uri, callback: DeeplinkCallback) {
        val mraidNativeFeatureUrlParser = (delegate as MraidNativeFeatureUrlParser)

        val mraidCalendarEvent: MraidCalendarEvent? = try {
            val eventJson = Uri.decode(uri.getQueryParameter("eventJson"))
            mraidNativeFeatureUrlParser.eventParser.parse(eventJson)
        } catch (ex: Exception) {
            MraidLog.logError("MraidNativeFeatureUrlParser", ex)
            null
        }

        if (mraidCalendarEvent == null) {
            BmLogger.d(MRAID_CALENDAR_TAG, "processUrl (mraidCalendarEvent is null)", 4)
            DeeplinkDispatcher.dispatch(data = DeeplinkResult.Failure, callback = callback)
            return
        }

        // Only the title and start time are always set; each optional field is added only when it
        // is non-null.
        val eventIntent: Intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, mraidCalendarEvent.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mraidCalendarEvent.start.time)
            .apply {
                if (mraidCalendarEvent.end != null) {
                    putExtra(CalendarContract.EXTRA_EVENT_END_TIME, mraidCalendarEvent.end!!.time)
                }
                if (mraidCalendarEvent.description != null) {
                    putExtra(CalendarContract.Events.DESCRIPTION, mraidCalendarEvent.description)
                }
                if (mraidCalendarEvent.location != null) {
                    putExtra(CalendarContract.Events.EVENT_LOCATION, mraidCalendarEvent.location)
                }
                if (mraidCalendarEvent.status != null) {
                    // Unknown strings fall to the tentative value, e.g. status "pending" becomes
                    // STATUS_TENTATIVE; availability maps the same way, so any value other than
                    // "transparent" or "opaque" becomes AVAILABILITY_TENTATIVE.
                    val status = when (mraidCalendarEvent.status) {
                        "confirmed" -> CalendarContract.Events.STATUS_CONFIRMED
                        "cancelled" -> CalendarContract.Events.STATUS_CANCELED
                        else -> CalendarContract.Events.STATUS_TENTATIVE
                    }
                    putExtra(CalendarContract.Events.STATUS, status)
                }
                if (mraidCalendarEvent.availability != null) {
                    val availability = when (mraidCalendarEvent.availability) {
                        "transparent" -> CalendarContract.Events.AVAILABILITY_FREE
                        "opaque" -> CalendarContract.Events.AVAILABILITY_BUSY
                        else -> CalendarContract.Events.AVAILABILITY_TENTATIVE
                    }
                    putExtra(CalendarContract.Events.AVAILABILITY, availability)
                }
                if (mraidCalendarEvent.rrule != null) {
                    putExtra(EVENT_RRULE, mraidCalendarEvent.rrule)
                }
            }

        // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
        // context, which is not an activity.
        val chooser = Intent.createChooser(eventIntent, "").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.applicationContext.startActivitySafely(intent = chooser)
            // Success only means that the chooser was started, not that an event was saved; any
            // exception from starting it is reported and turns into Failure.
            DeeplinkDispatcher.dispatch(data = DeeplinkResult.Success, callback = callback)
        } catch (ex: Exception) {
            ErrorReporter.report(ex)
            DeeplinkDispatcher.dispatch(data = DeeplinkResult.Failure, callback = callback)
        }
    }

    /**
     * A null intent is ignored without an error; a non-null one is first passed to
     * BrandSafetyUtils.detectAdClick with the "io.bidmachine" tag and then started on this
     * context.
     */
    fun Context.startActivitySafely(intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(
                intent,
                "io.bidmachine"
            )
            startActivity(intent)
        }
    }

    /**
     * The mode constants pick the branch in canHandle and handle; EVENT_RRULE is the extra key
     * used for the recurrence rule.
     */
    companion object {
        private const val MODE_BM_LINK = 0
        private const val MODE_CALENDAR = 1
        private const val TAG = "BMDeeplinkProcessor"
        private const val MRAID_CALENDAR_TAG = "MraidCalendarDeeplinkProcessor"
        private const val EVENT_RRULE = "rrule"
    }
}
