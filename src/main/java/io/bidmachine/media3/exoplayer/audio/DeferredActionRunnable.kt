/*
 * Runs one deferred operation, picked by an integer code, on an untyped target and argument that
 * each branch casts to the types that code expects. This lets one Runnable class be posted to
 * handlers or executors for many unrelated callbacks. The operations include player analytics and
 * video-size notifications, HLS playlist refreshes, surface swaps for a spherical view, and
 * rendering-container and ad-form callbacks. They also cover filling an init request, wiring lazy
 * providers and delivering published events. If the code does not match the runtime types, a
 * ClassCastException or NullPointerException is raised when run() executes, not at construction.
 * Codes that are not listed, including negative ones, treat the target as a map entry and deliver
 * the argument to its key.
 */
package io.bidmachine.media3.exoplayer.audio

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface

import callbacks.AudioSinkCallback
import collections.AdStateMap

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource
import com.google.firebase.inject.Provider
import com.ironsource.Wh
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.internal.persistence.FilePreferences

import components.DeferredProviderSlot
import components.LazyProviderSet

import events.EventSubscriber
import events.PublishedEvent

import io.bidmachine.DeviceInfo
import io.bidmachine.InitRequestStringSetter
import io.bidmachine.media3.common.VideoDimensions
import io.bidmachine.media3.common.util.ValueConsumer
import io.bidmachine.media3.exoplayer.DecoderStats
import io.bidmachine.media3.exoplayer.PlayerComponentListener
import io.bidmachine.media3.exoplayer.VideoSizeChangedEvent
import io.bidmachine.media3.exoplayer.analytics.AnalyticsEventAction
import io.bidmachine.media3.exoplayer.hls.HlsPlaylistHolder
import io.bidmachine.media3.exoplayer.hls.HlsPlaylistUrlRef
import io.bidmachine.media3.exoplayer.hls.HlsStreamWrapper
import io.bidmachine.media3.exoplayer.hls.playlist.PlaylistRefresher
import io.bidmachine.media3.exoplayer.source.MediaPeriodKey
import io.bidmachine.media3.exoplayer.source.ProgressiveSourcePeriod
import io.bidmachine.media3.exoplayer.source.chunk.ChunkSampleHolder
import io.bidmachine.media3.exoplayer.video.VideoFrameHandler
import io.bidmachine.media3.exoplayer.video.spherical.SphericalSurfaceHost
import io.bidmachine.media3.extractor.SeekMapping
import io.bidmachine.media3.ui.ArtworkImageView
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.rendering.ad.view.RenderingContainerView
import io.bidmachine.rendering.internal.adform.html.HtmlAdForm
import io.bidmachine.rendering.internal.adform.video.VideoAdForm
import io.bidmachine.rendering.internal.controller.AdViewControllerImpl
import io.bidmachine.rendering.internal.view.AdViewCoordinator
import io.bidmachine.rendering.model.BrokenCreativeEvent
import io.bidmachine.rendering.model.HtmlSource
import io.bidmachine.rendering.model.PrivacySheetParams
import io.bidmachine.Executable
import io.bidmachine.util.failureResult

import deferred.ProviderReadyHandler

import net.pubnative.lite.sdk.utils.HyBidAdvertisingId
import net.pubnative.lite.sdk.utils.PNBitmapDownloader
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runnable that performs one of several deferred actions, selected by [actionType],
 * on [target] with [argument].
 */
class DeferredActionRunnable(
    val actionType: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The branches share no state, and each reads target and argument only through its own
        // casts.
        when (actionType) {
            0 -> {
                val dispatcher = target as AudioEventDispatcher
                val counters = argument as DecoderStats
                // Synchronizes on the counters so their latest values are visible.
                synchronized(counters) {}
                val listener = dispatcher.listener
                val collector = listener.player.analyticsCollector
                // The event is stamped with the id of the period now playing, so a null or
                // differently typed id makes this cast throw.
                collector.sendEvent(
                    collector.createEventTime(collector.periodQueueTracker.playingPeriodId as MediaPeriodKey),
                    1013,
                    AnalyticsEventAction(21),
                )
            }

            1 -> {
                val trackInfo = argument as AudioTrackInfo
                // The dispatcher is reached through the owner of the sink callback, and when that
                // dispatcher has no handler the track info is silently dropped.
                val dispatcher = ((target as AudioSinkCallback).owner as CodecAudioRenderer).eventDispatcher
                val handler = dispatcher.handler
                handler?.post(AudioEventRunnable(dispatcher, trackInfo, 9))
            }
            2 -> {
                val chunkProvider = (target as HlsStreamWrapper).chunkProvider
                // The refresher is looked up by the playlist url in the tracker's bundles, and
                // refresh(true) is forced on it; a url with no bundle fails the non-null cast.
                val playlistUrl = argument as HlsPlaylistUrlRef
                ((chunkProvider.playlistTracker as HlsPlaylistHolder).tracker.playlistBundles
                    .get(playlistUrl.url) as PlaylistRefresher).refresh(true)
            }
            3 -> {
                val refresher = target as PlaylistRefresher
                // The pending flag is cleared before the immediate load, so the refresher no
                // longer reports a load as queued while this one runs.
                refresher.loadPending = false
                refresher.loadImmediately(argument as Uri)
            }
            // The argument is passed unchanged, null included, and the consumer decides what it
            // accepts.
            4 -> {
                (target as ValueConsumer).accept(argument)
            }
            5 -> {
                (target as ProgressiveSourcePeriod).updateSeekMap(argument as SeekMapping)
            }
            6 -> {
                // Only verifies that the listener is set.
                ((target as ChunkSampleHolder).videoComponent as VideoFrameHandler).listener!!
            }
            7 -> {
                val player = (target as AudioEventDispatcher).listener.player
                val videoDimensions = argument as VideoDimensions
                // The player's dimensions are updated before listeners are notified, so a listener
                // that reads the player during the event sees the new size.
                player.videoDimensions = videoDimensions
                val event = VideoSizeChangedEvent(videoDimensions)
                player.listeners.sendEvent(25, event)
            }
            8 -> {
                val dispatcher = target as AudioEventDispatcher
                val counters = argument as DecoderStats
                // Synchronizes on the counters so their latest values are visible.
                synchronized(counters) {}
                val listener = dispatcher.listener
                val collector = listener.player.analyticsCollector
                val eventTime = collector.createEventTime(collector.periodQueueTracker.playingPeriodId as MediaPeriodKey)
                // Unlike code 0, one event-time object is built once and then passed both to
                // sendEvent and, along with the counters, to the payload constructor.
                collector.sendEvent(eventTime, 1020, Wh(eventTime, counters, 22))
            }
            9 -> {
                val host = target as SphericalSurfaceHost
                // The old texture and surface are captured first and released only after every
                // listener's player has switched to the new surface, so no player is left pointing
                // at a released surface.
                val oldTexture = host.surfaceTexture
                val oldSurface = host.surface
                val newTexture = argument as SurfaceTexture
                val newSurface = Surface(newTexture)
                host.surfaceTexture = newTexture
                host.surface = newSurface
                // Iterating a copy-on-write list means listeners added or removed during the loop
                // do not disturb it.
                for (listener in host.listeners as CopyOnWriteArrayList<PlayerComponentListener>) {
                    listener.player.setVideoOutput(newSurface)
                }
                // Either old object may be null, for example when nothing was attached before, so
                // releases use safe calls.
                oldTexture?.release()
                oldSurface?.release()
            }
            10 -> {
                ArtworkImageView.applyArtwork(target as ArtworkImageView, argument as Bitmap?)
            }
            11 -> {
                val view = target as RenderingContainerView
                val event = argument as BrokenCreativeEvent
                // With no listener set, the broken-creative event is dropped.
                view.listener?.onCreativeBroken(view, event)
            }
            12 -> {
                val view = target as RenderingContainerView
                val params = argument as PrivacySheetParams
                // With no listener set, the privacy sheet request is dropped.
                view.listener?.onPrivacySheetRequested(view, params)
            }
            13 -> {
                val source = argument as HtmlSource
                val adForm = target as HtmlAdForm
                // Anything thrown by prepare, the source assignment or onLoaded goes to
                // onLoadFailed, and because prepare runs first, a failing prepare leaves the old
                // source in place.
                runCatching {
                    adForm.prepare()
                    adForm.source = source
                    adForm.callback.onLoaded(adForm)
                }.onFailure { adForm.onLoadFailed(it.failureResult) }
            }
            14 -> {
                val adForm = target as VideoAdForm
                val uri = argument as Uri
                runCatching {
                    // Because runCatching is inline, this return exits run() itself, so a missing
                    // player ends the action with no failure report.
                    val player = adForm.player ?: return
                    // Failures here are swallowed so that prepare still runs, and videoUri is only
                    // updated if setSource returned normally.
                    runCatching {
                        player.setSource(uri)
                        player.videoUri = uri
                    }
                    // A prepare failure goes to the player's own error path, so the outer
                    // onLoadFailed only sees failures from reading the player or from onError
                    // itself.
                    try {
                        player.prepare()
                    } catch (e: Exception) {
                        player.onError(e.failureResult)
                    }
                }.onFailure { adForm.onLoadFailed(it.failureResult) }
            }
            15 -> {
                val coordinator = target as AdViewCoordinator
                val event = argument as BrokenCreativeEvent
                val listener = coordinator.listener
                // The cast assumes the coordinator's listener is an AdViewControllerImpl, and when
                // no listener is set the event is skipped.
                if (listener != null) {
                    (listener as AdViewControllerImpl).eventHandler.handleBrokenCreative(event)
                }
            }
            16 -> {
                val deviceInfo = target as DeviceInfo
                val model = deviceInfo.model
                val builder = argument as InitRequest.Builder
                // The model uses setter mode 0 and hwv uses mode 1, and each is written only when
                // non-null, so a null field leaves the builder as it was.
                val setModelAction = InitRequestStringSetter(builder, 0)
                if (model != null) {
                    setModelAction.execute(model)
                }
                val hwv = deviceInfo.hwv
                val setHwvAction = InitRequestStringSetter(builder, 1)
                if (hwv != null) {
                    setHwvAction.execute(hwv)
                }
            }
            17 -> {
                val action = target as Executable<Any?>
                // Any exception from execute is discarded, so a failing action never propagates to
                // the thread running this.
                runCatching { action.execute(argument) }
            }
            18 -> {
                val adsMediaSource: AdsMediaSource = (target as com.google.android.exoplayer2.source.ads.a_2).b
                val loader: AdsLoader = adsMediaSource.adsLoader
                val periodId = argument as MediaSource.MediaPeriodId
                // The prepared ad is named by the period's ad group index and its index within
                // that group.
                loader.handlePrepareComplete(adsMediaSource, periodId.adGroupIndex, periodId.adIndexInAdGroup)
            }
            19 -> {
                val listener = target as com.google.android.exoplayer2.source.ads.b
                val state = argument as AdPlaybackState
                if (!listener.b) {
                    listener.c.onAdPlaybackState(state)
                }
            }
            20 -> {
                ServerSideAdInsertionMediaSource.a(
                    target as ServerSideAdInsertionMediaSource,
                    argument as AdStateMap<Any, AdPlaybackState>,
                )
            }
            21 -> {
                HyBidAdvertisingId.b(target as HyBidAdvertisingId, argument as HyBidAdvertisingId.Listener?)
            }
            22 -> {
                PNBitmapDownloader.a(target as PNBitmapDownloader, argument as Bitmap?)
            }
            23 -> {
                PNBitmapDownloader.b(target as PNBitmapDownloader, argument as Exception?)
            }
            24 -> {
                HyBidEndCardView.b(target as HyBidEndCardView, argument as CloseButtonListener?)
            }
            // In this case the target is a boxed Int rather than an object and is passed with the
            // string to a static call.
            25 -> {
                Store.a(target as Int, argument as String)
            }
            26 -> {
                FilePreferences.a(target as FilePreferences, argument as HashMap<String, Any>)
            }
            27 -> {
                val slot = target as DeferredProviderSlot
                val provider = argument as Provider<*>
                // A second provide is rejected by checking for the NOT_PROVIDED sentinel before
                // the lock is taken.
                if (slot.delegate !== DeferredProviderSlot.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the slot's lock, the pending handler is taken and cleared and the provider
                // is stored in one step, so later readers see the delegate and no stale handler.
                val handler: ProviderReadyHandler? = synchronized(slot) {
                    val pending = slot.handler
                    slot.handler = null
                    slot.delegate = provider
                    pending
                }
                // The handler is invoked after the lock is released, with the same provider that
                // was just stored.
                handler!!.onProviderReady(provider)
            }
            28 -> {
                val set = target as LazyProviderSet
                val provider = argument as Provider<*>
                // Under the set's lock, a provider arriving before resolution is queued in
                // pendingProviders, and once resolvedValues exists it is resolved at once by
                // calling get() while still holding the lock.
                synchronized(set) {
                    if (set.resolvedValues == null) {
                        set.pendingProviders.add(provider)
                    } else {
                        set.resolvedValues.add(provider.get())
                    }
                }
            }
            else -> {
                ((target as Map.Entry<*, *>).key as EventSubscriber).onEvent(argument as PublishedEvent)
            }
        }
    }
}
