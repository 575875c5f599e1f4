/*
 * Adapts one object to many single-method callback interfaces. Each callback casts the stored
 * target and argument to the types its handler expects and forwards them, with the callback's own
 * parameters, to a static method or collaborator. Where one interface serves several uses, kind
 * picks the branch and any unmatched kind falls to the last branch. createComponent, onCancel and
 * the single-purpose callbacks ignore kind. Fields never change after construction, and a target
 * or argument of the wrong type for the chosen branch fails with ClassCastException at the cast.
 */
package app.callbacks

import categories.EventCategory

import components.ComponentContainer

import crashshield.CrashShield

import eventstore.MetadataEntry
import eventstore.SQLiteEventStore
import eventstore.StoreFunction
import eventstore.StoredEvent

import events.EventContext

import labels.LabeledValue

import reasons.DropReason

import registry.ComponentFactory

import scheduling.EventScheduler

import startup.DeferredInitializer

import sync.CriticalSection

import tasks.AppTask

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.view.MotionEvent

import androidx.arch.core.util.Function
import androidx.core.os.CancellationSignal
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.Transition

import com.applovin.impl.m5_2
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.applovin.mediation.adapters.MolocoMediationAdapter
import com.applovin.mediation.adapters.UnityAdsMediationAdapter
import com.applovin.mediation.unity.MaxUnityAdManager
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.chartboost.sdk.events.ShowEvent
import com.chartboost.sdk.impl.bl
import com.chartboost.sdk.impl.f2_2
import com.chartboost.sdk.impl.m0_2
import com.chartboost.sdk.impl.x2_2
import com.facebook.internal.F
import com.facebook.u_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.FirebaseCommonRegistrar
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener
import com.ogury.ad.internal.p9
import com.ogury.ad.internal.pe
import com.ogury.core.internal.datastore.datastore.OnDataStoreChangeListener
import com.unity3d.ads.IUnityAdsTokenListener

/**
 * Shared implementation of many callback interfaces; [kind] selects the handler,
 * [target] and [argument] are the values it was created with.
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : bl.b,
    CriticalSection,
    StoreFunction,
    OnDataStoreChangeListener,
    ComponentFactory,
    ListenerSet.Event,
    ListenerSet.IterationFinishedEvent,
    DefaultTrackSelector.TrackInfo.Factory,
    CancellationSignal.OnCancelListener,
    Function<Any?, Any?>,
    OnUserEarnedRewardListener,
    MolocoBidTokenListener,
    IUnityAdsTokenListener,
    AppLovinSdk.SdkInitializationListener,
    com.google.android.exoplayer2.util.ListenerSet.Event {

    /**
     * Kind 0 passes an f2_2 target and a ShowEvent argument to f2_2.a; every other kind passes an
     * m0_2 target and an x2_2 argument to m0_2.a.
     */
    override fun a() {
        when (kind) {
            0 -> f2_2.a(target as f2_2, argument as ShowEvent)
            else -> m0_2.a(target as m0_2, argument as x2_2)
        }
    }

    /**
     * Kind 4 reads up to config.eventLimit stored events from the database given as input, then
     * attaches their metadata rows; any other kind hands the m5_2 input, the target and the
     * MotionEvent argument to the static z method and returns its result.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            4 -> {
                val database = input as SQLiteDatabase
                val openResult = target as SQLiteEventStore
                var remainingLimit = openResult.config.eventLimit

                val categoryFilter = argument as EventContext
                // Events of the requested context's own category are loaded first, so they take
                // priority for the available room.
                val events = openResult.loadEvents(database, categoryFilter, remainingLimit)

                // Fill the remaining room with events of the other categories.
                for (category in EventCategory.values()) {
                    if (category == categoryFilter.category) continue

                    // Room is recomputed from the running total: with a limit of 100 and 60 events
                    // already loaded, the next category may add at most 40, and once the total
                    // reaches 100 the loop stops.
                    remainingLimit = openResult.config.eventLimit - events.size
                    if (remainingLimit <= 0) break

                    // Each extra category is queried through categoryFilter.withCategory, and its
                    // results are appended after those already loaded.
                    events.addAll(openResult.loadEvents(database, categoryFilter.withCategory(category), remainingLimit))
                }

                val metadataMap = HashMap<Long, MutableSet<MetadataEntry>>()
                // Builds a clause such as event_id IN (3,7,9), with commas only between ids; with
                // no events it becomes event_id IN (), which matches no rows in SQLite.
                val query = StringBuilder("event_id IN (")
                for (i in events.indices) {
                    query.append((events[i] as StoredEvent).id)
                    if (i < events.size - 1) query.append(',')
                }
                query.append(')')

                // Column order fixes the cursor indexes used below (0 is event_id, 1 is name, 2 is
                // value), and use closes the cursor even if reading throws.
                database.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    query.toString(),
                    null, null, null, null,
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(0)
                        val categoryMetadata = metadataMap.getOrPut(id) { HashSet() }
                        categoryMetadata.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                    }
                }

                // A list iterator lets each enriched event replace the original at the same
                // position, keeping the load order.
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val storedEvent = iterator.next() as StoredEvent
                    if (!metadataMap.containsKey(storedEvent.id)) continue

                    // Every metadata pair grouped under this event's id is appended to a builder
                    // made from its record.
                    val metaBuilder = storedEvent.record.toBuilder()
                    val eventId = storedEvent.id
                    for (entry in metadataMap[eventId]!!) {
                        metaBuilder.addMetadata(entry.name, entry.value)
                    }

                    // The replacement keeps the original id and context; only the record gains
                    // metadata.
                    iterator.set(StoredEvent(eventId, storedEvent.context, metaBuilder.build()))
                }

                return events
            }

            else -> {
                val scaledEvent = input as m5_2
                return com.applovin.impl.sdk.ad.b.z(
                    target as com.applovin.impl.sdk.ad.b,
                    argument as MotionEvent,
                    scaledEvent,
                )
            }
        }
    }

    /**
     * Reads the application id from argument and an optional F from target. It schedules
     * AppTask(applicationId, 1) only when F is non-null with h set, com.facebook.I.g.a() returns
     * true, and no earlier call has started it. Any throwable goes to CrashShield.handleThrowable
     * for the class or instance that raised it instead of propagating.
     */
    fun startDeferredInit() {
        val applicationId = argument as String
        // Once CrashShield flags DeferredInitializer, this call does nothing.
        if (CrashShield.isObjectCrashing(DeferredInitializer::class.java)) return

        val facebookSdk = target as F?
        try {
            var enabled = false
            val shouldInit = facebookSdk != null && facebookSdk.h
            if (!CrashShield.isObjectCrashing(com.facebook.I::class.java)) {
                try {
                    com.facebook.I.a.d()
                    enabled = com.facebook.I.g.a()
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(com.facebook.I::class.java, e)
                }
            }

            if (shouldInit && enabled) {
                val initializer = DeferredInitializer.INSTANCE
                if (CrashShield.isObjectCrashing(initializer)) return
                try {
                    // Runs only once per process.
                    if (DeferredInitializer.started) return
                    // The flag is set before the task is submitted, so a failed submission still
                    // blocks later attempts.
                    DeferredInitializer.started = true
                    u_2.c().execute(AppTask(applicationId, 1))
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(initializer, e)
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(DeferredInitializer::class.java, e)
        }
    }

    /**
     * Kind 18 builds the list with DefaultTrackSelector.d using an IntArray argument; every other
     * kind uses DefaultTrackSelector.b with a String argument. Both receive the stored Parameters
     * plus the renderer index, track group and support flags passed in.
     */
    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup?,
        groupSupport: IntArray?
    ): List<*> {
        return when (kind) {
            18 -> {
                DefaultTrackSelector.d(
                    target as DefaultTrackSelector.Parameters,
                    argument as IntArray,
                    rendererIndex, trackGroup, groupSupport,
                )
            }
            else -> {
                DefaultTrackSelector.b(
                    target as DefaultTrackSelector.Parameters,
                    argument as String,
                    rendererIndex, trackGroup, groupSupport,
                )
            }
        }
    }

    /**
     * Ignores kind and switches on the b field of the a_2 argument instead, returning the computed
     * string labelled with the String target; every case falls back to an empty string when its
     * source value is missing.
     */
    override fun createComponent(container: ComponentContainer): Any {
        val context = container.get(Context::class.java) as Context
        val value: String
        when ((argument as com.google.android.exoplayer2.text.a_2).b) {
            9 -> {
                val applicationInfo = context.applicationInfo
                value = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            10 -> {
                val applicationInfo = context.applicationInfo
                value = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }
            11 -> {
                // Features are checked in a fixed order and the first match wins, so a device
                // reporting both television and automotive features yields tv; the embedded
                // feature is only checked on API 26 or later.
                val sdkInt = Build.VERSION.SDK_INT
                value = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""
            }
            else -> {
                // A null installer name gives an empty string; otherwise the name is mapped
                // through FirebaseCommonRegistrar.a.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                value = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
        return LabeledValue(target as String, value)
    }

    /**
     * Ignores kind; the transition is cancelled first, so the runnable always runs after cancel()
     * returns.
     */
    override fun onCancel() {
        val transition = target as Transition
        val cancel = argument as Runnable

        transition.cancel()
        cancel.run()
    }

    /**
     * Kind 2 deletes rows from the events table for the ids in argument. Every other kind passes
     * each map entry's Int value, widened to Long, and its String key to recordDroppedEvents with
     * DropReason.INVALID_PAYLOD. Both return null.
     */
    override fun execute(): Any? {
        when (kind) {
            2 -> {
                val scheduler = this.target as EventScheduler
                val deleteHelper = scheduler.eventStore as SQLiteEventStore

                val ids = argument as Iterable<*>
                // An empty id collection skips the statement entirely, so no DELETE with an empty
                // list is built.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in ${SQLiteEventStore.toIdList(ids)}"
                    deleteHelper.getDatabase().compileStatement(sql).execute()
                }

                return null
            }

            else -> {
                val scheduler = target as EventScheduler

                val ids = argument as HashMap<*, *>
                for (entry in ids.entries) {
                    val id = (entry.value as Int).toLong()

                    (scheduler.metricsStore as SQLiteEventStore).recordDroppedEvents(id, DropReason.INVALID_PAYLOD, entry.key as String)
                }

                return null
            }
        }
    }

    /**
     * Forwards the changed key, which may be null, to p9.a together with the stored p9 and pe.
     */
    override fun onDataStoreChanged(key: String?) {
        p9.a(
            target as p9,
            argument as pe,
            key,
        )
    }

    /**
     * Kinds 7, 8 and 10 to 17 each pair a media3 EventTime target with one payload type and pass
     * them, with the listener being notified, to a matching DefaultAnalyticsCollector method.
     * Every other kind, including 9, uses the exoplayer2 EventTime, AudioAttributes and collector
     * instead.
     */
    override fun invoke(listenerObject: Any?) {
        when (kind) {
            7 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val playbackParameters = argument as PlaybackParameters
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.U(eventTime, playbackParameters, listener)
            }
            8 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val commands = argument as Player.Commands
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.j0(eventTime, commands, listener)
            }
            10 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val audioAttributes = argument as AudioAttributes
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.l0(eventTime, audioAttributes, listener)
            }
            11 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val metadata = argument as Metadata
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.e0(eventTime, metadata, listener)
            }
            12 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val tracks = argument as Tracks
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.h0(eventTime, tracks, listener)
            }
            13 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val label = argument as List<*>
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.Y(eventTime, label, listener)
            }
            14 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val deviceInfo = argument as DeviceInfo
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.c0(eventTime, deviceInfo, listener)
            }
            15 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val videoSize = argument as VideoSize
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.f(eventTime, videoSize, listener)
            }
            16 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val cueGroup = argument as CueGroup
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.B(eventTime, cueGroup, listener)
            }
            17 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val parameters = argument as TrackSelectionParameters
                val listener = listenerObject as AnalyticsListener

                DefaultAnalyticsCollector.r(eventTime, parameters, listener)
            }
            else -> {
                val eventTime = target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
                val audioAttributes =
                    argument as com.google.android.exoplayer2.audio.AudioAttributes
                val listener = listenerObject as com.google.android.exoplayer2.analytics.AnalyticsListener

                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.z(
                    eventTime,
                    audioAttributes,
                    listener
                )
            }
        }
    }

    /**
     * Runs after a listener iteration finishes; ignores kind and passes the collector, player,
     * listener and that iteration's event flags to DefaultAnalyticsCollector.G.
     */
    override fun invoke(listenerObject: Any?, flags: FlagSet) {
        DefaultAnalyticsCollector.G(
            target as DefaultAnalyticsCollector,
            argument as Player,
            listenerObject as AnalyticsListener,
            flags,
        )
    }

    /**
     * Forwards the bid token and error type, either of which may be null, with the stored adapter
     * and signal listener to MolocoMediationAdapter.h.
     */
    override fun onBidTokenResult(
        token: String?,
        error: MolocoAdError.ErrorType?,
    ) {
        MolocoMediationAdapter.h(
            target as MolocoMediationAdapter,
            argument as MaxSignalCollectionListener,
            token,
            error,
        )
    }

    /**
     * Forwards the Unity Ads token with the stored adapter and signal listener to
     * UnityAdsMediationAdapter.a.
     */
    override fun onUnityAdsTokenReady(token: String?) {
        UnityAdsMediationAdapter.a(
            target as UnityAdsMediationAdapter,
            argument as MaxSignalCollectionListener,
            token,
        )
    }

    /**
     * Forwards the initialization configuration with the stored manager and listener to
     * MaxUnityAdManager.o.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        MaxUnityAdManager.o(
            target as MaxUnityAdManager,
            argument as MaxUnityAdManager.Listener,
            configuration,
        )
    }

    /**
     * Kind 23 routes the reward to GoogleAdManagerMediationAdapter.a and every other kind to
     * GoogleMediationAdapter.a; both take the stored adapter and a String argument.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem?) {
        when (kind) {
            23 -> {
                GoogleAdManagerMediationAdapter.a(
                    target as GoogleAdManagerMediationAdapter,
                    argument as String,
                    rewardItem,
                )
            }
            else -> {
                GoogleMediationAdapter.a(
                    target as GoogleMediationAdapter,
                    argument as String,
                    rewardItem,
                )
            }
        }
    }
}
