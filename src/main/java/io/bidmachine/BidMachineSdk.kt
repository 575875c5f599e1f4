/*
 * A process-wide singleton holds the SDK's shared state: initialization flags and callbacks,
 * request parameters, privacy inputs and the settings that the server init response supplies.
 * initTask starts initialization at most once at a time by running SdkInitProcessor on TaskRunner.
 * onInitResponse copies the response into global stores and then queues SessionInitializer, and
 * notifyInitFinished flips the flags and posts the waiting callbacks. createDataRestrictions
 * merges publisher privacy settings with the IAB values in platform preferences to build the
 * session's data restrictions, and loadPrivacyState feeds it the persisted restriction mode. Boot
 * time and boot history are cached in fields and persisted in preferences.
 */
package io.bidmachine

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import common.ActivityCallbacks
import common.preferences
import connectivity.InternetPolicy
import eventconfig.EventConfigController
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.core.Logs
import io.bidmachine.core.TaskRunner
import io.bidmachine.iab.mraid.MraidScriptHolder
import io.bidmachine.iab.vast.VastCacheConfig
import io.bidmachine.internal.ConsentValue
import io.bidmachine.internal.DeviceIdentifierHolder
import io.bidmachine.internal.PlatformPrivacySettings
import io.bidmachine.internal.PrivacyHolder
import io.bidmachine.internal.PrivacyKind
import io.bidmachine.internal.PublisherPrivacySettings
import io.bidmachine.internal.RestrictionLevel
import io.bidmachine.internal.RestrictionMode
import io.bidmachine.internal.RestrictionSet
import io.bidmachine.internal.SessionIdentity
import io.bidmachine.internal.SessionRestrictions
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.sdk.RestrictionMode as ProtoRestrictionMode
import io.bidmachine.util.getIntOrDefault
import io.bidmachine.util.getLongOrDefault
import io.bidmachine.util.getStringOrNull
import io.bidmachine.util.putLongAndApply
import io.bidmachine.util.putStringOrRemove
import io.bidmachine.util.toJsonArray
import io.bidmachine.util.toList
import java.util.ArrayList
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import org.json.JSONArray
import tracking.TrackEvents

class BidMachineSdk {

    /**
     * A copy-on-write set lets notifyInitFinished iterate while other threads add callbacks. Null
     * entries are tolerated and skipped, and the set is cleared after each notification, so a
     * registered callback is posted once.
     */
    @JvmField
    val initCallbacks: CopyOnWriteArraySet<InitializationCallback?> = CopyOnWriteArraySet()

    /**
     * Guards initTask against concurrent starts; notifyInitFinished resets it to false in the same
     * step that sets initialized.
     */
    @JvmField
    val initializing: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    val initialized: AtomicBoolean = AtomicBoolean(false)

    /**
     * onInitResponse writes each response's event configuration here, or null when the response
     * carried only the protobuf default instance.
     */
    @JvmField
    val eventConfigHolder =
        io.bidmachine.media3.exoplayer.hls.c(null as AdExtension.EventConfiguration?)

    /**
     * Receives the same holder object, so updates written by onInitResponse are visible through
     * the controller.
     */
    @JvmField
    val eventConfigController: EventConfigController = EventConfigController(eventConfigHolder)

    @JvmField
    val privacyHolder: PrivacyHolder = PrivacyHolder().apply {
        // The publisher settings start with every value null. createDataRestrictions then falls
        // back to platform values wherever the publisher has set nothing.
        publisherSettings = PublisherPrivacySettings(null, null, null, null, null, null, null, null)
    }

    @JvmField
    var appContext: Context? = null

    @Suppress("unused")
    @JvmField
    var debugEnabled: Boolean = false

    @JvmField
    val priceFloorParams: PriceFloorParams =
        PriceFloorParams().addPriceFloor(UUID.randomUUID().toString(), 0.01)

    @JvmField
    val appParams: AppParams = AppParams(AppDataSource())

    @JvmField
    val deviceParams: DeviceParams = DeviceParams(DeviceConnectionParams())

    @JvmField
    val sessionParams: SessionParams = SessionParams()

    @JvmField
    val eventTracker: EventTracker = EventTracker(1)

    @JvmField
    val trackEvents: EnumMap<TrackEventType, Any> = EnumMap(TrackEventType::class.java)

    @JvmField
    val listeners: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList()

    @JvmField
    val dataHelper = DataHelper()

    @JvmField
    val deviceIdentifier = DeviceIdentifierHolder()

    @JvmField
    val chunkHelper = com.google.android.exoplayer2.source.chunk.b(23)

    @JvmField
    val assetCacheInitializer = BidMachineAssetCacheInitializer()

    @JvmField
    val installInfoProvider = InstallInfoProvider()

    @JvmField
    var targetingParams = TargetingParams()

    init {
        CustomParams()
    }

    @JvmField
    var publisher: Publisher? = null

    @JvmField
    var sessionToken: String? = null

    /**
     * Both timeouts stay 0 until onInitResponse copies them from the server.
     */
    @JvmField
    var adRequestTmax: Int = 0

    @JvmField
    var adNetworksLoadingTimeout: Int = 0

    @JvmField
    var bootupTime: Long = 0L

    /**
     * Zero means not yet computed for this process; getBootupTime fills it on first use.
     */
    @JvmField
    var cachedBootupTime: Long = 0L

    /**
     * Null until the first getBootupHistory call, after which that list is returned without
     * rereading preferences.
     */
    @JvmField
    var bootupHistory: ArrayList<Long>? = null

    @JvmField
    var privacyState: PrivacyState? = null

    /**
     * compareAndSet lets only one caller submit SdkInitProcessor while a run is in progress.
     * initialized is not checked, so once notifyInitFinished clears initializing, a later call
     * starts a new run.
     */
    @JvmField
    val initTask: () -> Unit = {
        if (initializing.compareAndSet(false, true)) {
            Logs.d("Start initialization")
            TaskRunner.execute(
                appContext,
                SdkInitProcessor(this),
            )
        }
    }

    /**
     * Builds platform settings from IAB keys in preferences and maps each rule in
     * PrivacyHolder.rules to a privacy kind. It keeps the non-NONE kinds, turns each kind into a
     * RestrictionSet for the effective mode, and folds those sets into one.
     */
    fun createDataRestrictions(
        explicitRestrictionMode: RestrictionMode?,
    ): SessionRestrictions {
        val pm = privacyHolder
        val sessionId = SessionManager.get().sessionId

        val publisherSettings = pm.publisherSettings
        val iabSource = pm.iabSource
        // Without an IAB source, every platform value is null and a message is logged, so only
        // publisher settings can trigger restrictions.
        val platformSettings = if (iabSource == null) {
            Logs.logger.log("PrivacyManager", MessageProvider(23))
            PlatformPrivacySettings(null, null, null, null, null, null, null)
        } else {
            val prefs = iabSource.preferences
            val consentString = prefs.getStringOrNull("IABConsent_ConsentString")
            // Only the string "1" yields true; any other stored string yields false, and a missing
            // key yields null.
            val subjectToGdpr = prefs.getStringOrNull("IABConsent_SubjectToGDPR")?.let { it == "1" }
            val tcString = prefs.getStringOrNull("IABTCF_TCString")
            // Stored either as Int or as Long; any other type counts as missing
            val gdprAppliesValue: Int? = try {
                if (prefs.contains("IABTCF_gdprApplies")) {
                    when (val raw = prefs.all["IABTCF_gdprApplies"]) {
                        is Int -> raw
                        is Long -> raw.toInt()
                        else -> null
                    }
                } else {
                    null
                }
            } catch (t: Throwable) {
                null
            }
            // Only 0 and 1 are accepted, e.g. 1 gives true and 0 gives false, while 2 gives null
            // as if the key were absent.
            val gdprApplies = gdprAppliesValue?.takeIf { it == 0 || it == 1 }?.let { it == 1 }
            val usPrivacyString = prefs.getStringOrNull("IABUSPrivacy_String")
            val gppString = prefs.getStringOrNull("IABGPP_HDR_GppString")
            // Underscore-separated section ids become integers, e.g. "7_8" gives [7, 8], and
            // non-numeric parts are dropped, so "7_x" gives [7].
            val gppSid = prefs.getStringOrNull("IABGPP_GppSID")
                ?.split("_")
                ?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { it.toIntOrNull() }
            PlatformPrivacySettings(
                consentString,
                subjectToGdpr,
                tcString,
                gdprApplies,
                usPrivacyString,
                gppString,
                gppSid,
            )
        }

        // Rule index 0 checks CCPA, 1 checks COPPA, 2 checks GDPR, and every other index checks
        // non-personalized. distinct() collapses repeated kinds such as several NONE results.
        val distinctKinds = PrivacyHolder.rules.map { rule ->
            when (rule.index) {
                0 -> {
                    // A US privacy string set by the publisher takes precedence over the one in
                    // platform preferences.
                    val cp = publisherSettings.usPrivacyString ?: platformSettings.usPrivacyString

                    // The third character of the US privacy string carries the opt-out flag
                    fun isCcpaOptOut(value: String?): Boolean {
                        // For example "1YYN" has 'Y' as its third character and counts as opted
                        // out, "1YNN" does not, and any string not exactly four characters long
                        // never does.
                        if (value == null || value.length != 4) return false
                        val optOutCode = value[2]
                        val optOut = optOutCode == 'Y' || optOutCode == 'y'
                        return optOut
                    }

                    if (isCcpaOptOut(cp)) PrivacyKind.CCPA_OPT_OUT else PrivacyKind.NONE
                }

                1 -> {
                    if (publisherSettings.coppa == true) PrivacyKind.COPPA else PrivacyKind.NONE
                }

                2 -> {

                    fun isNoConsentNeeded(): Boolean {
                        // The publisher's GDPR flag overrides the platform's. Unless the result is
                        // true, no GDPR restriction applies.
                        val gdpr = publisherSettings.subjectToGdpr ?: platformSettings.gdprApplies
                        if (gdpr != true) return false
                        var noConsentNeeded = true
                        // The publisher's consent answer wins over the TCF consent. If neither is
                        // known, noConsentNeeded stays true and the kind becomes GDPR_NO_CONSENT.
                        val hconsented = publisherSettings.hasConsent
                        if (hconsented != null) {
                            noConsentNeeded = !hconsented
                        } else {

                            val consent = platformSettings.tcfConsent.value as ConsentValue?
                            if (consent != null) {
                                noConsentNeeded = !consent.granted
                            }
                        }
                        return noConsentNeeded
                    }

                    if (isNoConsentNeeded()) PrivacyKind.GDPR_NO_CONSENT else PrivacyKind.NONE
                }

                else -> {
                    if (publisherSettings.nonPersonalized == true) PrivacyKind.NON_PERSONALIZED else PrivacyKind.NONE
                }
            }
        }.distinct()

        // NONE is dropped when any real kind exists, e.g. [NONE, COPPA] becomes [COPPA], while
        // [NONE] stays [NONE].
        val activeKinds = distinctKinds
            .minus(PrivacyKind.NONE)
            .takeIf { it.isNotEmpty() } ?: distinctKinds

        // With no explicit mode from preferences or the server, the strictest mode applies.
        val effectiveRestrictionMode = explicitRestrictionMode ?: RestrictionMode.STRICT

        val pas = RestrictionLevel.PASS
        val mas = RestrictionLevel.MASK

        // ifEmpty guarantees at least one set is produced even when no rules exist.
        val modeBehaviors = activeKinds.ifEmpty { listOf(PrivacyKind.NONE) }.map { kind ->

            fun getRestrictionSetForMode(
                kind: PrivacyKind,
                modeRestrictionMode: RestrictionMode
            ): RestrictionSet {
                return when (kind) {
                    PrivacyKind.COPPA -> when (modeRestrictionMode) {
                        // Strict COPPA uses RestrictionSet's no-argument defaults rather than
                        // explicit levels.
                        RestrictionMode.STRICT -> RestrictionSet()
                        RestrictionMode.MODERATE -> RestrictionSet(
                            mas, mas, mas, mas, mas
                        )

                        RestrictionMode.OPEN -> RestrictionSet(
                            pas, pas, pas, pas, pas
                        )
                    }

                    PrivacyKind.GDPR_NO_CONSENT -> when (modeRestrictionMode) {
                        // Only the three named fields are masked; the others take the constructor
                        // defaults.
                        RestrictionMode.STRICT -> RestrictionSet(
                            network = mas, preciseLocation = mas, deviceFingerprint = mas
                        )
                        RestrictionMode.MODERATE -> RestrictionSet(
                            mas, pas, pas, pas, mas
                        )

                        RestrictionMode.OPEN -> RestrictionSet(
                            pas, pas, pas, pas, pas
                        )
                    }

                    PrivacyKind.CCPA_OPT_OUT -> when (modeRestrictionMode) {
                        RestrictionMode.STRICT -> RestrictionSet(
                            network = mas, preciseLocation = mas, deviceFingerprint = mas
                        )
                        RestrictionMode.MODERATE -> RestrictionSet(
                            mas, pas, pas, pas, mas
                        )

                        RestrictionMode.OPEN -> RestrictionSet(
                            pas, pas, pas, pas, pas
                        )
                    }

                    // Non-personalized passes every field in all three modes.
                    PrivacyKind.NON_PERSONALIZED -> when (modeRestrictionMode) {
                        RestrictionMode.STRICT -> RestrictionSet(
                            pas, pas, pas, pas, pas
                        )

                        RestrictionMode.MODERATE -> RestrictionSet(
                            pas, pas, pas, pas, pas
                        )

                        RestrictionMode.OPEN -> RestrictionSet(
                            pas, pas, pas, pas, pas
                        )
                    }

                    PrivacyKind.NONE -> RestrictionSet(
                        pas, pas, pas, pas, pas
                    )
                }
            }

            getRestrictionSetForMode(kind, effectiveRestrictionMode)
        }

        // Starting from all-pass, each kind's set is combined with the accumulator through mask,
        // so the result reflects every active kind rather than just one.
        val unifiedBehavior = modeBehaviors.fold(
            RestrictionSet(
                pas, pas, pas, pas, pas
            )
        ) { acc, behavior -> acc mask behavior }

        val decorator = DataRestrictionsImpl(
            unifiedBehavior,
            publisherSettings,
            platformSettings,
        )
        // The session id read at the start is used for both the restrictions and their
        // SessionIdentity, so the two always match.
        return SessionRestrictions(
            sessionId = sessionId,
            restrictionMode = effectiveRestrictionMode,
            publisherSettings = publisherSettings,
            platformSettings = platformSettings,
            activeKinds = activeKinds,
            unifiedBehavior = unifiedBehavior,
            privacyRestrictions = decorator,
            sessionIdentity = SessionIdentity(sessionId),
        )
    }

    /**
     * Applies the init response to the global stores in sequence, then hands the response to
     * SessionInitializer on TaskRunner. All stores are updated before that task is submitted.
     */
    fun onInitResponse(
        token: String?,
        response: InitResponse,
        sessionId: String
    ) {
        UrlProvider.setAuctionUrlFromInit(response.endpoint)
        // Clearing first ensures no event from an earlier response survives when the new list
        // omits it.
        trackEvents.clear()
        TrackEvents.fill(trackEvents, response.eventList)

        val eventConfiguration = response.eventConfiguration
        // The identity check against the default instance distinguishes a missing configuration
        // from a real one; a missing one is stored as null.
        eventConfigHolder.c_3 =
            if (eventConfiguration === AdExtension.EventConfiguration.getDefaultInstance()) null else eventConfiguration
        SessionManager.get().setSessionResetAfter(response.sessionResetAfter)

        adRequestTmax = response.adRequestTmax
        adNetworksLoadingTimeout = response.adNetworksLoadingTimeout
        InternetPolicy.showWithoutInternet = response.showWithoutInternet

        val tokenConfigurations = response.tokenConfigurationsList

        // The map is rebuilt from scratch. Entries whose type matches no AdFormat are skipped, and
        // a later entry for the same format overwrites an earlier one.
        TokenConfigurations.byFormat.run {
            clear()
            tokenConfigurations?.forEach { tc ->
                AdFormat.byRemoteName(tc.type)?.let { adFormat ->
                    put(adFormat, tc)
                }
            }
        }

        // The placement controls replace the previous map. Interstitial and rewarded maximum cache
        // sizes are summed, and VastCacheConfig changes only when the sum exceeds 5: 3 plus 4 sets
        // 7, while 2 plus 2 leaves it unchanged.
        response.adCachePlacementControlMap?.let { controls ->
            AdCacheControls.controls.apply {
                clear()
                putAll(controls)
            }
            var maxCacheSize = controls[AdsType.Interstitial.getName()]?.maxCacheSize ?: 0
            controls[AdsType.Rewarded.getName()]?.let { maxCacheSize += it.maxCacheSize }
            if (maxCacheSize > 5 && maxCacheSize > 0) {
                VastCacheConfig.maxCacheSize = maxCacheSize
            }
        }

        // A missing or non-string mraid_js field sets the script to null, replacing any script
        // from an earlier response.
        MraidScriptHolder.bidMachineMraidJs =
            response.extras.internal.fieldsMap["mraid_js"]?.takeIf { it.hasStringValue() }?.stringValue

        // Unrecognized protobuf values map to null, which means the server sent no usable mode.
        val internalRestrictionMode = when (response.restrictionMode) {
            ProtoRestrictionMode.RESTRICTION_MODE_STRICT -> RestrictionMode.STRICT
            ProtoRestrictionMode.RESTRICTION_MODE_MODERATE -> RestrictionMode.MODERATE
            ProtoRestrictionMode.RESTRICTION_MODE_OPEN -> RestrictionMode.OPEN
            else -> null
        }

        TaskRunner.execute(
            appContext,
            SessionInitializer(
                this,
                SessionManager.get().sessionId,
                response,
                sessionId,
                internalRestrictionMode
            ),
        )
    }

    /**
     * The stored int is matched against RestrictionMode codes. A missing key or an unmatched code
     * gives null, which createDataRestrictions treats as STRICT.
     */
    fun loadPrivacyState(context: Context): SessionRestrictions {
        val prefs = context.preferences()
        val restrictionModeValue =
            prefs.getIntOrDefault("restriction_mode", -1)
        val explicitRestrictionMode =
            RestrictionMode.entries.firstOrNull { it.code == restrictionModeValue }
        return this.createDataRestrictions(explicitRestrictionMode)
    }

    // --- Data parameters ---
    fun getBmifv(context: Context): String? = deviceIdentifier.getBmifv(context)

    /**
     * The boot history is returned from the field once built. Otherwise it is read from
     * preferences, the current boot time is placed first, and the result is saved back only when
     * it changed.
     */
    fun getBootupHistory(context: Context): List<Long> {
        val current = this.bootupHistory
        if (current != null) return current
        val bootupTime = getBootupTime(context)
        val prefs = context.preferences()
        val storedHistoryJson = prefs.getStringOrNull("last_bootup_history")

        fun buildNewHistoryList(): ArrayList<Long> =
            if (TextUtils.isEmpty(storedHistoryJson)) {
                ArrayList()
            } else {
                try {
                    // Any parse or cast failure yields an empty list, so corrupt stored JSON
                    // starts a fresh history.
                    ArrayList(JSONArray(storedHistoryJson).toList() as List<Long>)
                } catch (t: Throwable) {
                    ArrayList()
                }
            }

        // For example, stored [B1, B0] with current boot B2 becomes [B2, B1, B0] and is saved,
        // while stored [B2, B1] is returned untouched. If B2 appears later in the list, the set
        // keeps it only in first place.
        val newHistory = buildNewHistoryList().let { history ->
            // When the list does not start with the current boot time, the boot time is put first,
            // duplicates are dropped and at most 100 entries are kept.
            val maxHistorySize = 100
            val updated = when {
                // If the first item is already the current bootupTime, keep the list as-is.
                history.isNotEmpty() && history.first() == bootupTime -> history
                else -> {
                    val resultSet = LinkedHashSet<Long>()
                    resultSet += bootupTime
                    for (item in history) {
                        // The size check comes before each insert, so the list never exceeds 100
                        // entries, the current boot included.
                        if (resultSet.size >= maxHistorySize) break
                        resultSet += item
                    }
                    ArrayList(resultSet)
                }
            }
            // Reference identity tells whether a new list was built, so preferences are written
            // only on change.
            if (updated !== history) {
                prefs.putStringOrRemove("last_bootup_history", updated.toJsonArray().toString())
            }
            updated
        }
        this.bootupHistory = newHistory
        return newHistory
    }

    /**
     * Boot time is the wall clock minus the time elapsed since boot. Tolerating small differences
     * keeps the value stable within one boot, so getBootupHistory sees the same first entry each
     * time.
     */
    fun getBootupTime(context: Context): Long {
        val cached = this.cachedBootupTime
        if (cached != 0L) return cached
        val prefs = context.preferences()
        val storedBootupTime = prefs.getLongOrDefault("last_bootup_time", 0L)
        val elapsed = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        // The stored value is replaced only when it differs by more than three seconds
        val newBootupTime = if (abs(storedBootupTime - elapsed) > (1000 * 3L)) {
            prefs.putLongAndApply("last_bootup_time", elapsed)
            elapsed
        } else {
            storedBootupTime
        }
        this.cachedBootupTime = newBootupTime
        return newBootupTime
    }

    /**
     * Flags are set before callbacks are posted, so callbacks observe initialized as true. Each
     * callback runs later via TaskRunner.post rather than on this thread.
     */
    fun notifyInitFinished() {
        Logs.d("Notify initialization finished")
        initialized.set(true)
        initializing.set(false)
        for (callback in initCallbacks) {
            if (callback == null) {
                continue
            }
            TaskRunner.post(CallbackTask(callback, 4))
        }
        initCallbacks.clear()
    }

    companion object {
        @JvmField
        val initStarted = AtomicBoolean(false)

        @JvmStatic
        fun initializeAnalytics(context: Context) {
            if (initStarted.compareAndSet(false, true)) {
                // 1. Activity lifecycle tracking
                try {
                    // Lifecycle callbacks are registered at most once, and only when the
                    // application context is an Application.
                    if (ActivityTracking.started.compareAndSet(false, true)) {
                        try {
                            val applicationContext = context.applicationContext
                            if (applicationContext is Application) {
                                applicationContext.registerActivityLifecycleCallbacks(ActivityCallbacks(1))
                            }
                        } catch (t: Throwable) {
                            Logs.log(t)
                        }
                    }
                } catch (t: Throwable) {
                    // Silently ignore if can't register
                }

                // 2. Initialize analytics
                try {
                    BidMachineAnalytics.initialize(context)
                } catch (t: Throwable) {
                    // Silently ignore if can't initialize
                }
            }
        }

        /**
         * Volatile so the unsynchronized first read in getInstance sees a fully published
         * instance.
         */
        @Volatile
        @JvmField
        var instance: BidMachineSdk? = null

        @JvmStatic
        fun getInstance(): BidMachineSdk =
            instance ?: synchronized(BidMachineSdk::class.java) {
                instance ?: BidMachineSdk().also {
                    instance = it
                }
            }

        /**
         * Runs when the companion is first loaded, so logging is configured before any instance
         * exists.
         */
        init {
            Logs.handler = LogHandler(13)
            Logs.configure(Logs.defaultConfig)
        }
    }
}
