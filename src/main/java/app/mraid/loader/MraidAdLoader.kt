/*
 * Holds ten untyped public slots that each method casts to the type it needs. The constructor
 * fills them and starts a coroutine. build() assembles a TransportEvent from them, initBridge()
 * drives an MRAID JavaScript bridge, download() runs a fetch on a dispatcher, and stopTracking()
 * ends viewability tracking. A slot must hold the expected type, or be null where the cast is
 * nullable, when a method runs; otherwise the cast throws ClassCastException.
 */
package app.mraid.loader

import android.content.Context
import android.view.View
import bridge.MraidJsBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.I
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.J_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.L_2
import download.DownloadParams
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import scope.ContextScope

/**
 * Untyped slots shared by the content downloader, the transport event builder,
 * the MRAID bridge setup and the viewability tracker; each member reads them
 * with the types it expects.
 */
public class MraidAdLoader() {

    @JvmField
    public var tempDir: Any? = null

    @JvmField
    public var contentFetcherBuilder: Any? = null

    @JvmField
    public var dispatchers: Any? = null

    @JvmField
    public var logger: Any? = null

    @JvmField
    public var appContext: Any? = null

    @JvmField
    public var scopeProvider: Any? = null

    @JvmField
    public var state: Serializable? = null

    /**
     * Read as the metadata HashMap by addMetadata() and build(), and as the L_2 controller by
     * initBridge().
     */
    @JvmField
    public var lock: Any? = null

    @JvmField
    public var downloads: Any? = null

    @JvmField
    public var job: Any? = null

    public constructor(
        context: Context,
        tempDir: File,
        dispatchers: io.bidmachine.util.o_2,
        logger: io.bidmachine.utils.log.d,
    ) : this() {
        this.tempDir = tempDir
        contentFetcherBuilder = io.bidmachine.util.download.d.i
        this.dispatchers = dispatchers
        this.logger = logger
        appContext = context.applicationContext
        // Each initializer receives this loader and an index; the scope is created on first access
        // to value, which the launch below forces at once.
        val scope = lazy(io.bidmachine.util.download.MraidAdLoaderSlotInitializer(this, 1))
        scopeProvider = scope
        state = lazy(io.bidmachine.util.download.MraidAdLoaderSlotInitializer(this, 0)) as Serializable
        lock = Any()
        downloads = LinkedHashMap<Any?, Any?>()
        // Work starts during construction, before the caller holds the object; the resulting Job
        // is kept in the job slot.
        job = (scope.value as CoroutineScope).launch(
            dispatchers.a(),
            block = io.bidmachine.util.download.k_2(this, null),
        )
    }

    @Suppress("UNCHECKED_CAST")
    public fun addMetadata(key: String, value: String) {
        // A null slot throws instead of creating a map, so a HashMap must be stored there before
        // any metadata is added.
        val metadata = lock as HashMap<String, String>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        metadata[key] = value
    }

    /**
     * Every missing name is gathered before throwing, so one message lists them all; with only
     * tempDir and lock set it reads "Missing required properties: encodedPayload eventMillis
     * uptimeMillis".
     */
    public fun build(): TransportEvent {
        var missing = if ((tempDir as String?) == null) " transportName" else ""
        if ((appContext as EncodedPayload?) == null) {
            missing += " encodedPayload"
        }
        if ((scopeProvider as Long?) == null) {
            missing += " eventMillis"
        }
        if ((state as Long?) == null) {
            missing += " uptimeMillis"
        }
        if ((lock as HashMap<*, *>?) == null) {
            missing += " autoMetadata"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // The optional slots, dispatchers, logger, contentFetcherBuilder, downloads and job, pass
        // through even when null.
        return TransportEvent(
            tempDir as String?,
            dispatchers as Int?,
            appContext as EncodedPayload?,
            scopeProvider as Long?,
            state as Long?,
            lock as HashMap<*, *>?,
            logger as Int?,
            contentFetcherBuilder as String?,
            downloads as ByteArray?,
            job as ByteArray?,
        )
    }

    public fun initBridge() {
        // State is reset before it is announced, so setState always sends the default state's b
        // string here.
        state = I.Default
        val bridge = appContext as MraidJsBridge
        bridge.evaluateJs("mraidbridge.setSupports(false,false,false,false,true)")
        val currentState = state as I
        // JSONObject.quote turns the value into an escaped string literal that is safe to splice
        // into the script.
        bridge.evaluateJs("mraidbridge.setState(" + JSONObject.quote(currentState.b) + ")")
        bridge.evaluateJs("mraidbridge.setPlacementType(" + JSONObject.quote("interstitial") + ")")
        val controller = lock as L_2
        // Pushes the current j snapshot synchronously, before the collectors below start, so the
        // script gets initial properties first.
        bridge.updateProperties((controller.j.value as J_2).a)
        val firstCollector =
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b(this, null)
        val firstFlow = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2(
            controller.g,
            firstCollector,
            2,
        )
        // Both flow collections run in this scope and end when it is cancelled.
        val adScope = logger as ContextScope
        firstFlow.launchIn(adScope)
        val secondCollector =
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.c(this, null)
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2(
            controller.j,
            secondCollector,
            2,
        ).launchIn(adScope)
    }

    /**
     * withContext suspends the caller until the block finishes; cancelling the caller cancels the
     * download.
     */
    public suspend fun download(url: String, params: DownloadParams): Result<Any?> {
        return withContext(
            (dispatchers as io.bidmachine.util.o_2).a(),
            io.bidmachine.util.download.n_2(this, url, params, null),
        )
    }

    public fun stopTracking() {
        // A monitor on the dispatchers slot serializes concurrent calls; a null slot makes the !!
        // throw before anything is cleared.
        synchronized(dispatchers!!) {
            (appContext as AtomicBoolean).set(false)
            // The view is held weakly; if it has been collected, only the scope cancellation and
            // flag resets run.
            val view = (job as WeakReference<*>?)?.get() as View?
            if (view != null) {
                (contentFetcherBuilder as io.bidmachine.util.log.d).b(
                    null,
                    io.bidmachine.util.viewabilitytracker.b(view, 10),
                )
                io.bidmachine.util.t_2.e0(view, logger as io.bidmachine.util.viewabilitytracker.a_2)
            }
            (downloads as ContextScope).scopeContext.cancel()
            (scopeProvider as AtomicBoolean).set(false)
            (state as AtomicBoolean).set(false)
        }
    }
}
