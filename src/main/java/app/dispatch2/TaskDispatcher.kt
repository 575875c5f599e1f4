/*
 * Adapts one target object to many callback interfaces at once, so a single instance can be handed
 * to task chains, media players, track selectors, SQLite factories, component registries and a
 * transport backend. Every method casts target to the type its callback needs and forwards the
 * call to it. Where one interface is served by several kinds of target, the kind field set at
 * construction picks the branch. The longest paths are sendRequest, which posts a gzipped JSON
 * batch and maps failures and replies to an HttpResponse, and execute, which runs fixed SQL inside
 * a transaction on the event store. A kind that does not match the target's type ends in a
 * ClassCastException.
 */
package app.dispatch2

import android.content.Context
import android.util.Log
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import app.dispatch.SharedCallbacks as CursorMapper

import cct.BatchedLogRequest
import cct.LogResponse

import com.applovin.impl.m5_2
import com.chartboost.sdk.impl.bl
import com.chartboost.sdk.impl.l_2
import com.chartboost.sdk.impl.v2_2
import com.chartboost.sdk.view.FullscreenAdActivity
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.r_2
import com.inmobi.media.V1_2

import components.ComponentContainer
import components.Qualified

import dispatch3.SuccessTarget

import encoders.EncodingException

import encoding.DataEncoderWrapper

import eventstore.SQLiteEventStore

import heartbeat.HeartBeatConsumer
import heartbeat.HeartBeatController

import io.bidmachine.ReflectionLogUtils

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import jsonencoding.JsonDataEncoderBuilder
import jsonencoding.JsonValueObjectEncoder

import kotlin.text.Charsets

import mapping.Mapper

import metrics.ClientMetrics

import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs

import okhttp3.Call
import okhttp3.EventListener

import persistence.ClientHealthMetricsStore
import persistence.EventStore

import reasons.DropReason

import registry.ComponentFactory

import requests.HttpRequest

import retries.RetryFunction

import scheduling.EventScheduler
import scheduling.WorkInitializer

import sessions.EventType
import sessions.SessionEvent
import sessions.SessionEvents

import sync.CriticalSection

import textfield.DropdownMenuEndIconDelegate

import transport.CctTransportBackend
import transport.HttpResponse
import transport.Transformer
import transport.TransportContext

import useragent.UserAgentPublisher

/**
 * Forwards each callback to [target]; [kind] picks the call where one interface has several.
 */
class TaskDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Continuation<Any?, Any?>, OnSuccessListener<Any?>, bl.b, OnApplyWindowInsetsListener,
    com.mbridge.msdk.config.component.info.provider.listener.a_2, CriticalSection, ComponentFactory,
    BinarySearchSeeker.SeekTimestampConverter, AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    OnDatabaseResetListener, Transformer, EventListener.Factory, ListenerSet.Event,
    ListenerSet.IterationFinishedEvent, Mapper, DefaultTrackSelector.TrackInfo.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter,
    Consumer<Any?>, SupportSQLiteOpenHelper.Factory, RetryFunction, androidx.arch.core.util.Function<Any?, Any?> {
    /**
     * The activity helper's result is returned unchanged as the insets for this view.
     */
    override fun onApplyWindowInsets(layout: View, by: WindowInsetsCompat): WindowInsetsCompat {
        return FullscreenAdActivity.a(target as FullscreenAdActivity, layout, by)
    }

    /**
     * The no-argument a() always goes to the l_2 overload, whatever kind is.
     */
    override fun a() {
        FullscreenAdActivity.a(target as l_2)
    }

    /**
     * The map is forwarded together with the provider target; nothing is read from it here.
     */
    override fun a(map: MutableMap<String, Any>) {
        com.mbridge.msdk.config.component.info.provider.a_2.a(target as com.mbridge.msdk.config.component.info.provider.a_2, map)
    }

    /**
     * Each value from the consumer must be a CuesWithTiming, or the cast throws.
     */
    override fun accept(t: Any?) {
        SubtitleExtractor.a(target as SubtitleExtractor, t as CuesWithTiming)
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            // Kinds 16 and 25 differ only in which package's extractor and Track types are used.
            16 -> (target as FragmentedMp4Extractor).modifyTrack(input as Track)
            25 -> (target as androidx.media3.extractor.mp4.FragmentedMp4Extractor).modifyTrack(input as androidx.media3.extractor.mp4.Track)
            28 -> {
                val event = input as SessionEvent
                // The event is first encoded to a String, and its UTF-8 bytes are the result of
                // this branch.
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                val eventType = EventType.SESSION_START
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                encoded.toByteArray(Charsets.UTF_8)
            }
            else -> com.applovin.impl.sdk.ad.b.A(target as com.applovin.impl.sdk.ad.f, input as m5_2)
        }
    }

    /**
     * Only the name and callback of the incoming configuration are carried over, with target as
     * the Context. noBackupDirectory and allowDataLossOnRecovery are always set to true, whatever
     * the caller passed.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // A new framework factory is made on each call, so nothing is shared between the helpers
        // created here.
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(target as Context).apply {
                val name = configuration.name
                name(name)
                val callback = configuration.callback
                callback(callback)

                noBackupDirectory(true)
                allowDataLossOnRecovery(true)
            }.build()
        )
    }

    @Throws(IOException::class)
    override fun sendRequest(input: HttpRequest): HttpResponse {
        val backend = target as CctTransportBackend
        val tag = "CctTransportBackend"
        val logTag = ReflectionLogUtils.logTag(tag)
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", input.url as URL))
        }
        // openConnection only prepares the request; the connection is made when the output stream
        // is first requested inside the try below, which is why connect errors are caught there.
        val httpURLConnection = (input.url as URL).openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed here; a 301, 302 or 307 reply is handed back with its
        // Location so that the caller decides what to do.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
        // Content-Encoding gzip matches the GZIPOutputStream wrapping below, and Accept-Encoding
        // allows a gzipped reply, which is unpacked further down.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The key header is sent only when the request carries a key.
        val apiKey = input.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            val outputStream = httpURLConnection.getOutputStream()
            try {
                val gzipStream = GZIPOutputStream(outputStream)
                try {
                    val requestBody = input.requestBody as BatchedLogRequest
                    val dataEncoder: DataEncoderWrapper = backend.dataEncoder
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gzipStream))
                    val encoderBuilder = dataEncoder.builder as JsonDataEncoderBuilder
                    // The encoder is built from the builder's registered object and value
                    // encoders, fallback and null setting, so the backend's configuration decides
                    // the JSON shape.
                    val encoder = JsonValueObjectEncoder(
                        bufferedWriter,
                        encoderBuilder.objectEncoders,
                        encoderBuilder.valueEncoders,
                        encoderBuilder.fallbackEncoder,
                        encoderBuilder.ignoreNullValues
                    )
                    // Only the batch object is encoded, written through the buffered writer
                    // straight into the gzip stream.
                    encoder.add(requestBody)
                    // close finishes the JSON document, and flush pushes any buffered text into
                    // the gzip stream before that stream is closed.
                    encoder.close()
                    encoder.jsonWriter.flush()
                } catch (error: Throwable) {
                    try {
                        gzipStream.close()
                    } catch (closeError: Throwable) {
                        error.addSuppressed(closeError)
                    }
                    throw error
                }
                // Closing the gzip stream writes its trailer, so it has to happen before the
                // underlying output stream closes for the body to be complete.
                gzipStream.close()
            } catch (error: Throwable) {
                if (outputStream != null) {
                    try {
                        outputStream.close()
                    } catch (closeError: Throwable) {
                        error.addSuppressed(closeError)
                    }
                }
                throw error
            }
            if (outputStream != null) {
                outputStream.close()
            }
        } catch (e: ConnectException) {
            ReflectionLogUtils.logError(tag, "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            ReflectionLogUtils.logError(tag, "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            ReflectionLogUtils.logError(tag, "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            ReflectionLogUtils.logError(tag, "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Reading the status waits for the server's reply; a failure here is not caught and leaves
        // the method as IOException.
        val responseCode = httpURLConnection.getResponseCode()
        val statusTag = ReflectionLogUtils.logTag(tag)
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        val contentType = httpURLConnection.getHeaderField("Content-Type")
        ReflectionLogUtils.logDebug(tag, "Content-Type: %s", contentType)
        val contentEncoding = httpURLConnection.getHeaderField("Content-Encoding")
        ReflectionLogUtils.logDebug(tag, "Content-Encoding: %s", contentEncoding)
        // Only these three codes carry a URL; a 307 whose Location points elsewhere returns code
        // 307, that URL and a delay of 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return HttpResponse(responseCode, URL(httpURLConnection.getHeaderField("Location")), 0L)
        }
        // Any other non-200 code, such as 503, is returned as it is, with no URL and 0 as the
        // next-request time.
        if (responseCode != 200) {
            return HttpResponse(responseCode, null, 0L)
        }
        val inputStream = httpURLConnection.getInputStream()
        val response = try {
            // The body is unzipped only when the reply's own header says gzip; otherwise it is
            // read raw.
            val stream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            val result = try {
                // Only nextRequestMillis is kept from the parsed LogResponse, so a 200 reply
                // yields code 200, no URL and that delay.
                val nextRequestMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestMillis
                HttpResponse(responseCode, null, nextRequestMillis)
            } catch (error: Throwable) {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (closeError: Throwable) {
                        error.addSuppressed(closeError)
                    }
                }
                throw error
            }
            if (stream != null) {
                stream.close()
            }
            result
        } catch (error: Throwable) {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (closeError: Throwable) {
                    error.addSuppressed(closeError)
                }
            }
            throw error
        }
        if (inputStream != null) {
            inputStream.close()
        }
        return response
    }

    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): List<Nothing> {
        // The parameters helper builds the track info for each renderer and group; the cast to
        // List<Nothing> only fits the interface's signature.
        return DefaultTrackSelector.a(target as DefaultTrackSelector.Parameters, rendererIndex, trackGroup, formatSupports) as List<Nothing>
    }

    override fun create(call: Call): EventListener {
        // The same listener is returned for every call, so the events of all calls reach one
        // object.
        return target as EventListener
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        // Every adaptive selection request goes to the random selection factory held as target.
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    override fun createComponent(container: ComponentContainer): Any {
        // The controller gets the app context, the app's persistence key, every unqualified
        // heartbeat consumer, the user agent provider, and the executor registered under the
        // qualifier held in target.
        return HeartBeatController(
            container.get(Context::class.java) as Context,
            (container.get(FirebaseApp::class.java) as FirebaseApp).getPersistenceKey(),
            container.setOf(Qualified.unqualified(HeartBeatConsumer::class.java)),
            container.getProvider(UserAgentPublisher::class.java),
            container.getQualified(target as Qualified<*>) as Executor
        )
    }

    override fun execute(): Any? {
        // Each branch runs its SQL inside one transaction that is committed only if
        // setTransactionSuccessful is reached, so an exception rolls all of it back.
        when (kind) {
            8 -> {
                // Target must be the SQLite store, even though the first cast names only the
                // metrics interface.
                val store = (target as ClientHealthMetricsStore) as SQLiteEventStore
                val defaultInstance = ClientMetrics.DEFAULT_INSTANCE
                val builder = r_2(1, false)
                builder.d_3 = null
                builder.e_3 = ArrayList<Any?>()
                builder.f_3 = null
                builder.c = ""
                // The map and the preset builder go to the cursor callback together with the
                // store.
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics = try {
                    // Every row of log_event_dropped is read; the callback's result is cast to
                    // ClientMetrics and returned after the commit.
                    val result = SQLiteEventStore.tryWithCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        CursorCallback(store, map, builder, 4)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            9 -> {
                val store = (target as EventStore) as SQLiteEventStore
                // The cutoff is the current time minus the configured clean-up age; with a clock
                // at 10,000 and an age of 3,000, rows with timestamp_ms below 7,000 are affected.
                val time = store.clock.getTime() - store.config.eventCleanUpAge
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    val selectionArgs = arrayOf(java.lang.String.valueOf(time))
                    val cursor =
                        database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs)
                    try {
                        // For each transport, the number of rows older than the cutoff is recorded
                        // as MESSAGE_TOO_OLD drops before those rows are removed.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDroppedEvents(count.toLong(), DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The delete uses the same cutoff argument as the count and runs in the same
                    // transaction, so the recorded drops cover the removed rows; the number
                    // deleted is returned.
                    val delete = database.delete("events", "timestamp_ms < ?", selectionArgs)
                    database.setTransactionSuccessful()
                    delete
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            10 -> {
                // All drop counts are cleared and the upload time is stamped in one transaction,
                // so the reset and the timestamp are committed together.
                val store = (target as EventScheduler).metricsStore as SQLiteEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Any kind other than 8, 9 or 10 lands here and schedules every transport context
                // that still has events.
                val initializer = target as WorkInitializer
                val database = (initializer.store as SQLiteEventStore).getDatabase()
                database.beginTransaction()
                val contexts = try {
                    val list = SQLiteEventStore.tryWithCursor(
                        database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>()),
                        CursorMapper(14)
                    ) as List<*>
                    database.setTransactionSuccessful()
                    list
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs after the transaction has ended; an empty result schedules
                // nothing.
                for (context in contexts) {
                    initializer.scheduler.schedule(context as TransportContext, 1, false)
                }
                return null
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 18 forwards a Tracks target with the listener; any other kind forwards a
            // MediaMetadata target.
            18 -> SimpleBasePlayer.d(target as Tracks, listener as Player.Listener)
            else -> SimpleBasePlayer.F(target as MediaMetadata, listener as Player.Listener)
        }
    }

    override fun invoke(listener: Any?, by: FlagSet) {
        // As the iteration-finished event, it passes the listener and the flags for that round to
        // the player helper.
        SimpleBasePlayer.s(target as SimpleBasePlayer, listener as Player.Listener, by)
    }

    override fun onDatabaseReset() {
        (target as SessionImpressionPrefs).nukePrefs()
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 2 goes to the SuccessTarget handler; every other kind goes to the
            // SuccessReceiver handler with the same result.
            2 -> V1_2.a(target as SuccessTarget, result)
            else -> v2_2.a(target as SuccessReceiver, result)
        }
    }

    override fun onTouchExplorationStateChanged(explorationEnabled: Boolean) {
        val delegate = target as DropdownMenuEndIconDelegate
        delegate.autoCompleteTextView?.let {
            // The end icon's accessibility changes only when the text view exists and this check
            // on it returns false.
            if (!io.bidmachine.media3.common.audio.b.q(it)) {
                // In the Android view constants, 2 hides the icon from accessibility services
                // while touch exploration is on, and 1 marks it as important again.
                val mode = if (explorationEnabled) 2 else 1
                delegate.endIconView.setImportantForAccessibility(mode)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // The completed task is never read: kind 0 runs the runnable and returns a finished Task
        // holding null, and any other kind returns the task made by the target's call.
        if (kind != 0) {
            return (target as com.google.firebase.crashlytics.internal.common.i_2).call() as Task<*>?
        }
        val runnable = target as Runnable
        runnable.run()
        return Tasks.forResult<Any?>(null)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Maps a time in microseconds to a sample number with the FLAC stream metadata; kind 13
        // uses the exoplayer2 class and any other kind uses the media3 one.
        return when (kind) {
            13 -> (target as FlacStreamMetadata).getSampleNumber(timeUs)
            else -> (target as androidx.media3.extractor.FlacStreamMetadata).getSampleNumber(timeUs)
        }
    }
}
