/*
 * Routes events and results from many unrelated listener and factory interfaces to one target
 * object, with an integer kind that picks the branch in the few methods that need one. The
 * secondary constructors fix the kind for common uses, and each interface method casts target to
 * the type it expects. An instance built for one purpose therefore fails with ClassCastException
 * if called through another interface. Only construct, onSuccess(result), handleAuctionFail and
 * cacheAdResponse branch on kind. The most involved path is cacheAdResponse, which stores an
 * auction response in the shared AdResponseCache under its lock, may evict one entry, and then
 * either releases the response or hands it to the waiting callback.
 */
package app.adapter

import app.core.FlagSet
import app.core.AuctionRequestState
import android.media.AudioAttributes
import android.os.Handler
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.r_2
import com.google.gson.internal.ObjectConstructor
import app.rewarded.RewardedAdHolder
import app.convert.CoroutineUtils
import app.unified.UnifiedFailureCallback
import app.util.Closeables
import io.bidmachine.AdCacheControls
import io.bidmachine.AdListener
import io.bidmachine.AdObjectImpl
import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import io.bidmachine.AdView
import io.bidmachine.AdsFormat
import io.bidmachine.AdResponseCache
import io.bidmachine.AdResponseStatus
import io.bidmachine.E0_2
import io.bidmachine.IAd
import io.bidmachine.InternalNetworkInitializationCallback
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkConfig
import io.bidmachine.NetworkConfigParams
import io.bidmachine.NetworkInitializationCallback
import io.bidmachine.iab.mraid.A_2
import io.bidmachine.iab.mraid.B
import io.bidmachine.iab.mraid.X
import io.bidmachine.iab.mraid.p_2
import io.bidmachine.iab.utils.o_2
import io.bidmachine.media3.exoplayer.audio.z
import io.bidmachine.protobuf.rendering.RenderingTaskPermission
import io.bidmachine.q0_2
import io.bidmachine.rendering.model.Z_2
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared callback adapter: [kind] selects how the multi-purpose methods behave and [target] is the object they act on.
 */
class CallbackAdapter private constructor(@JvmField val kind: Int, @JvmField var target: Any?) : FileResultListener,
    ObjectConstructor<Any?>, OnUserEarnedRewardListener, io.bidmachine.util.viewabilityhandler.c, AdListener<IAd>,
    InstallReferrerStateListener, NetworkInitializationCallback, NetworkConfigParams, io.bidmachine.util.network.d,
    OnSuccessListener<Any?>, B, X, io.bidmachine.media3.exoplayer.dash.i_2 {

  /**
   * Kind 10: the onSuccess(result) kind-10 branch and n() both invoke this BucketCallback.
   */
  constructor(callback: io.bidmachine.rendering.internal.event.BucketCallback) : this(10, callback)
  /**
   * Kind 22: the target is a platform AudioAttributes built from the media3 attributes' content
   * type, with flags 0 and media usage. The level read from u_2.a is compared with 29 and 32, the
   * API levels that added setAllowedCapturePolicy and setSpatializationBehavior, so those calls
   * are skipped on older devices.
   */
  constructor(audioAttributes: io.bidmachine.media3.common.d) : this(22, kotlin.run {
    val builder = AudioAttributes.Builder().setContentType(audioAttributes.a).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA)
    val sdkInt = io.bidmachine.media3.common.util.u_2.a
    if (sdkInt >= 29) builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
    if (sdkInt >= 32) builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
    builder.build()
  })
  /**
   * Kind 24 gets a null target, kind 23 a fresh FlagSet for handleStateChange, and every other
   * kind an a0_2 instance.
   */
  constructor(kind: Int) : this(kind, when (kind) {
    24 -> null
    23 -> FlagSet()
    else -> io.bidmachine.iab.mraid.a0_2()
  })
  /**
   * Kind 13: onVastRequestFailed casts the target to this type and reports failures through it.
   */
  constructor(callback: io.bidmachine.unified.h) : this(13, callback)
  /**
   * Public form of the private primary constructor, with the arguments swapped so the two
   * signatures do not clash.
   */
  constructor(target: Any?, kind: Int) : this(kind, target)
  constructor(labelDataMapper: com.google.android.exoplayer2.source.chunk.b) : this(15, labelDataMapper)

  /**
   * Logs the event, then forwards it with the target to listener h of the target's f. When f is
   * null the event is only logged.
   */
  override fun A(view: A_2, eventData: String, callback: o_2) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", eventData)
    val mraid = this.target as p_2
    val listener = mraid.f
    if (listener != null) {
      listener.h(mraid, eventData, callback)
    }
  }

  override fun B() {}

  /**
   * For each format name, reads the raw list from the target NetworkConfig and keeps every
   * non-null map that prepareTypedMediationConfig turns into a non-null config. Formats with no
   * list, or with no surviving entries, are left out instead of getting empty lists. When nothing
   * survives, the result is null rather than an empty map. Example: ["banner","video"], where
   * banner holds [m1, null] with m1 preparing to c1 and video has no list, gives {banner=[c1]}.
   */
  fun collectTypedMediationConfigs(list: List<String>): HashMap<String, MutableList<Any?>>? {
    var result: HashMap<String, MutableList<Any?>>? = null
    for (format in list) {
      val config = this.target as NetworkConfig
      val configs = config.typedMediationConfigs.get(format) as List<*>?
      val mapped: MutableList<Any?>?
      if (configs != null) {
        var collected: MutableList<Any?>? = null
        for (index in 0 until configs.size) {
          val rawConfig = configs[index] as Map<*, *>?
          val preparedConfig = if (rawConfig != null) config.prepareTypedMediationConfig(rawConfig) else null
          if (preparedConfig != null) {
            if (collected == null) collected = ArrayList()
            collected.add(preparedConfig)
          }
        }
        mapped = collected
      } else {
        mapped = null
      }
      if (mapped != null) {
        if (result == null) result = HashMap()
        result[format] = mapped
      }
    }
    return result
  }

  /**
   * Kind 5 hands the error straight to the AdRequest. Otherwise the unit manager gets a null
   * winner and a cleared auction, the waiting callback (if any) receives the error, and the
   * request is finished whether or not a callback was present.
   */
  fun handleAuctionFail(error: io.bidmachine.utils.a_2) {
    when (this.kind) {
      5 -> (this.target as AdRequest).processApiRequestFail(error)
      else -> {
        val request = this.target as AuctionRequestState
        (request.adUnitManager as NetworkAdUnitManager).notifyNetworkAuctionResult(null)
        (request.adUnitManager as NetworkAdUnitManager).notifyNetworkClearAuction()
        val pending = request.getCallback()
        if (pending != null) {
          val handle = pending as io.bidmachine.h
          handle.c.processApiRequestLoadedFail(handle.b, error)
        }
        request.finish()
      }
    }
  }

  fun onDrmSessionReleased(session: io.bidmachine.media3.exoplayer.drm.e) {}

  /**
   * Only adds the state when flag is true. A false call never removes an entry recorded earlier.
   */
  fun handleStateChange(state: Int, flag: Boolean) {
    val flags = this.target as FlagSet
    if (flag) {
      flags.add(state)
    }
  }

  fun getDecoder(): io.bidmachine.media3.decoder.a_2? = null

  fun getDrmSessionManager(): io.bidmachine.media3.exoplayer.drm.c = this.target as io.bidmachine.media3.exoplayer.drm.c
  fun getDrmSchemeUuid(): UUID = io.bidmachine.media3.common.f.a
  fun getTrackType(): Int = 1
  /**
   * signalReady and signalFinished each count the same target latch down by one, so waiters are
   * released only once the count reaches zero.
   */
  fun signalReady() {
    (this.target as CountDownLatch).countDown()
  }

  fun signalFinished() {
    (this.target as CountDownLatch).countDown()
  }

  /**
   * Logs first, then posts the error to sink.a wrapped in g(sink, error, 8). When that handler is
   * null, the error is only logged.
   */
  fun onAudioSinkError(error: Exception) {
    io.bidmachine.media3.common.util.a_2.o("MediaCodecAudioRenderer", "Audio sink error", error)
    val sink = (this.target as z).E0
    val handler: Handler? = sink.a
    if (handler != null) {
      handler.post(io.bidmachine.media3.exoplayer.audio.g(sink, error, 8))
    }
  }

  /**
   * Kind 5 passes the response straight to the AdRequest. Otherwise the response is offered to the
   * cache first and then either released or delivered to the request's callback.
   */
  fun cacheAdResponse(response: AdResponse) {
    when (this.kind) {
      5 -> (this.target as AdRequest).processApiRequestSuccess(response)
      else -> {
        val request = this.target as AuctionRequestState
        // 1 when nobody waits for the response any more, so it is only kept in the cache
        val shouldRelease: Int = if (!request.canceled.get() && !request.destroyed.get()
          && request.ownerRef.get() != null) 0 else 1
        // A response nobody waits for is stored as Idle, so later calls can evict it. One that
        // will be delivered is stored as Busy.
        response.setStatus(if (shouldRelease != 0) AdResponseStatus.Idle else AdResponseStatus.Busy)
        val responseManager = AdResponseCache.getInstance()
        run cache@{
                    // Non-cacheable responses skip the cache and go straight to the
                    // release-or-deliver step below.
                    if (response.canCache()) {
                        io.bidmachine.core.a_2.b("AdResponseManager", io.bidmachine.c(18, response))
                        val lock = responseManager.lock
                        // The scan, the eviction and the add run under the cache's lock, so
                        // concurrent calls see consistent counts and list contents.
                        synchronized(lock) {
                            val adRequestParameters = response.getAdRequestParameters()
                            val cached = responseManager.responses
                            val size = cached.size
                            var candidate: AdResponse? = null
                            var cheapestIdle: AdResponse? = null
                            var busyCount = 0
                            var matchedCount = 0
                            var index = 0
                            // Among entries whose request parameters match, matchedCount counts
                            // all of them and busyCount counts the Busy ones. candidate becomes
                            // the first Busy entry in list order, and cheapestIdle the
                            // lowest-priced Idle entry; the earlier entry wins a tie because
                            // replacement needs a strictly higher price.
                            while (index < size) {
                                val item = cached.get(index)
                                index++
                                val entry = item as AdResponse
                                if (adRequestParameters.isParametersMatched(entry.getAdRequestParameters())) {
                                    matchedCount++
                                    if (entry.getStatus() == AdResponseStatus.Idle) {
                                        if (cheapestIdle == null || cheapestIdle.getPrice() > entry.getPrice()) {
                                            cheapestIdle = entry
                                        }
                                    } else if (entry.getStatus() == AdResponseStatus.Busy) {
                                        busyCount++
                                        if (candidate == null) {
                                            candidate = entry
                                        }
                                    }
                                }
                            }
                            // Too many busy responses: the oldest one becomes idle and may be evicted
                            if (response.getStatus() == AdResponseStatus.Busy && candidate != null) {
                                val name = adRequestParameters.getAdsType().getName()
                                val control = AdCacheControls.controls.get(name)
                                val maxRetainCount = if (control != null) control.getMaxRetainCount() else 0
                                // The retain limit defaults to 2 when no control exists or its
                                // value is not positive. Example: two matching Busy entries reach
                                // the limit, so the first one becomes Idle. If an Idle entry
                                // priced 3 exists and the demoted entry is priced 5, the Idle
                                // entry becomes the eviction candidate; otherwise the demoted
                                // entry does.
                                if (busyCount >= (if (maxRetainCount <= 0) 2 else maxRetainCount)) {
                                    candidate.setStatus(AdResponseStatus.Idle)
                                    if (cheapestIdle != null && !(cheapestIdle.getPrice() > candidate.getPrice())) {
                                        candidate = cheapestIdle
                                    }
                                } else {
                                    // Below the retain limit, Busy entries keep their status and
                                    // only the cheapest Idle entry can be evicted.
                                    candidate = cheapestIdle
                                }
                            } else {
                                candidate = cheapestIdle
                            }
                            val name = adRequestParameters.getAdsType().getName()
                            val control = AdCacheControls.controls.get(name)
                            val maxCacheSize = if (control != null) control.getMaxCacheSize() else 0
                            // The size limit defaults to 8 matching entries. Example: with 8
                            // matches and a candidate priced 2, a new response priced 3 expires
                            // and removes the candidate before being added. If there is no
                            // candidate, the response is added without any eviction.
                            if (matchedCount >= (if (maxCacheSize <= 0) 8 else maxCacheSize) && candidate != null) {
                                // A new response priced below the candidate is not cached.
                                // return@cache leaves only the run block, so the
                                // release-or-deliver step still runs.
                                if (!(response.getPrice() >= candidate.getPrice())) return@cache
                                candidate.notifyExpired(true)
                                responseManager.responses.remove(candidate)
                            }
                            responseManager.responses.add(response)
                        }
                    }
                }
                // Nobody waits (canceled, destroyed or no owner), so the response is released
                // here.
                if (shouldRelease != 0) {
          response.release()
        } else {
          (request.adUnitManager as NetworkAdUnitManager).notifyNetworkAuctionResult(response.getWinnerNetworkAdUnit())
          // With a waiting callback, the auction URL is set before success is reported. Without
          // one, the Busy response is turned Idle so the cache may evict it later.
          val pending = request.getCallback()
          if (pending != null) {
            val handle = pending as io.bidmachine.h
            handle.c.setAuctionUrl(handle.a)
            handle.c.processApiRequestSuccess(response)
          } else {
            response.setStatus(AdResponseStatus.Idle)
          }
          // The request is finished on both delivery paths but not on the release path.
          request.finish()
        }
      }
    }
  }

  /**
   * Error code 6 is reported as a silent failure. Every other code is converted through
   * Closeables.convertError and reported as a failure.
   */
  fun onVastRequestFailed(vastRequest: io.bidmachine.iab.vast.i_2, iabError: io.bidmachine.iab.b) {
    val code = iabError.a
    val unified = this.target as io.bidmachine.unified.h
    if (code == 6) {
      (unified as UnifiedFailureCallback).onSilentFailure()
    } else {
      val error = Closeables.convertError(iabError)
      (unified as UnifiedFailureCallback).onFailure(error)
    }
  }

  fun onDrmKeysLoaded(session: io.bidmachine.media3.exoplayer.drm.e) {}
  fun isMimeTypeSupported(mimeType: String): Boolean = false

  /**
   * Forwards the flag to e of the target's unified ad.
   */
  override fun a(enabled: Boolean) {
    (this.target as AdObjectImpl).getUnifiedAd().e(enabled)
  }

  override fun b(timeUs: Long, durationUs: Long): Long = durationUs
  override fun c(view: A_2) {}
  override fun d(timeUs: Long, durationUs: Long): Long = 0L
  override fun e(timeUs: Long, durationUs: Long): Long = -9223372036854775807L
  override fun f(timeUs: Long, durationUs: Long): Long = 0L
  override fun g(timeUs: Long): Long = 1L
  /**
   * Returns null for a missing key. A stored value that is not a String throws ClassCastException.
   */
  override fun getFromNetworkParams(key: String): String? = (this.target as NetworkConfig).networkParams.get(key) as String?
  override fun getTimeUs(timeUs: Long): Long = 0L
  override fun h(): Long = 0L

  /**
   * Reports the event with no error. l below reports the same kind of event with an error built
   * from code 108 and failure.a.
   */
  override fun i(viewabilityEvent: io.bidmachine.util.viewabilitytracker.model.a_2) {
    (this.target as AdObjectImpl).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(viewabilityEvent, null)
  }

  /**
   * timeUs is ignored, so every call returns the same target object.
   */
  override fun j(timeUs: Long): io.bidmachine.media3.exoplayer.dash.manifest.j_2 =
    this.target as io.bidmachine.media3.exoplayer.dash.manifest.j_2

  /**
   * Sets b to true before notifying listener j, so the listener already sees that flag set.
   */
  override fun k(view: A_2) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onShown")
    val mraid = this.target as p_2
    mraid.b.set(true)
    val listener = mraid.f
    if (listener != null) {
      listener.j(mraid)
    }
  }

  override fun l(viewabilityEvent: io.bidmachine.util.viewabilitytracker.model.a_2, failure: io.bidmachine.util.f) {
    (this.target as AdObjectImpl).getAdProcessCallback()
      .onVisibilityTrackerViewabilityEvent(viewabilityEvent, io.bidmachine.utils.a_2(108, failure.a))
  }

  override fun m(view: A_2, url: String) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onPlayVideo (%s)", url)
    val mraid = this.target as p_2
    val listener = mraid.f
    if (listener != null) {
      listener.u(mraid, url)
    }
  }

  /**
   * Any network error gives the callback null, the same value a failed or empty parse gives in
   * onSuccess(result).
   */
  override fun n(networkError: io.bidmachine.util.network.b) {
    (this.target as io.bidmachine.rendering.internal.event.BucketCallback).invoke(null)
  }

  /**
   * Calls p_2.b, sets g to false and i to true, then reports the error to listener p. w below does
   * the same reset but reports through mraid.c instead.
   */
  override fun o(view: A_2, error: io.bidmachine.iab.b) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onLoadFailed (%s)", error)
    val mraid = this.target as p_2
    p_2.b(mraid)
    mraid.g = false
    mraid.i = true
    val listener = mraid.f
    if (listener != null) {
      listener.p(mraid, error)
    }
  }

  /**
   * An empty argument list gives null. Formats are converted to remote names, collected, and
   * mapped back with byRemoteName. Names that resolve to no format are dropped, so the result can
   * be an empty but non-null EnumMap.
   */
  override fun obtainNetworkMediationConfigs(vararg formats: AdsFormat): EnumMap<AdsFormat, MutableList<Any?>>? {
    if (formats.size != 0) {
      val remoteNames = ArrayList<String>()
      for (format in formats) {
        remoteNames.add(format.getRemoteName())
      }
      val configs = collectTypedMediationConfigs(remoteNames)
      if (configs != null) {
        val byFormat = EnumMap<AdsFormat, MutableList<Any?>>(AdsFormat::class.java)
        for (entry in configs.entries) {
          val format = AdsFormat.byRemoteName(entry.key)
          if (format == null) continue
          byFormat[format] = entry.value
        }
        return byFormat
      }
      return null
    }
    return null
  }

  /**
   * Same lookup keyed by raw names, with no conversion and no filtering of unknown names.
   */
  override fun obtainNetworkMediationConfigs(vararg formatNames: String): MutableMap<String, MutableList<Any?>>? {
    if (formatNames.size != 0) return collectTypedMediationConfigs(Arrays.asList(*formatNames))
    return null
  }

  /**
   * Returns a copy, so changes by the caller do not reach the config's own map.
   */
  override fun obtainNetworkParams(): MutableMap<String, Any?> = HashMap((this.target as NetworkConfig).networkParams)
  /**
   * Each ad event below is forwarded with the AdView in place of the IAd. Events are dropped when
   * no external listener is set.
   */
  override fun onAdClicked(ad: IAd) {
    val adView = this.target as AdView
    if (adView.externalListener != null) {
      adView.externalListener.onAdClicked(adView)
    }
  }

  override fun onAdExpired(ad: IAd) {
    val adView = this.target as AdView
    if (adView.externalListener != null) {
      adView.externalListener.onAdExpired(adView)
    }
  }

  override fun onAdImpression(ad: IAd) {
    val adView = this.target as AdView
    if (adView.externalListener != null) {
      adView.externalListener.onAdImpression(adView)
    }
  }

  override fun onAdLoadFailed(ad: IAd, error: io.bidmachine.utils.a_2) {
    val adView = this.target as AdView
    if (adView.externalListener != null) {
      adView.externalListener.onAdLoadFailed(adView, error)
    }
  }

  override fun onAdLoaded(ad: IAd) {
    val adView = this.target as AdView
    if (adView.externalListener != null) {
      adView.externalListener.onAdLoaded(adView)
    }
    // Showing is triggered even when no external listener is set.
    adView.performShow()
  }

  override fun onAdShowFailed(ad: IAd, error: io.bidmachine.utils.a_2) {
    val adView = this.target as AdView
    if (adView.externalListener != null) {
      adView.externalListener.onAdShowFailed(adView, error)
    }
  }

  /**
   * Clears both flags so a later initialization attempt can start again. Every registered callback
   * is told of the failure, and the set is then cleared so each callback fires at most once.
   */
  override fun onFail(message: String) {
    val adapter = this.target as NetworkAdapter
    adapter.isInitialized.set(false)
    adapter.isInitializing.set(false)
    val iterator = adapter.initializeCallbackSet.iterator()
    while (iterator.hasNext()) {
      val callback = iterator.next() as InternalNetworkInitializationCallback
      callback.onFail(adapter, message)
    }
    adapter.initializeCallbackSet.clear()
  }

  override fun onInstallReferrerServiceDisconnected() {}
  /**
   * Runs q0_2 with this adapter and the response code on a new thread rather than on the calling
   * thread.
   */
  override fun onInstallReferrerSetupFinished(responseCode: Int) {
    Thread(q0_2(this, responseCode)).start()
  }

  /**
   * Mirror of onFail: marks the adapter initialized, notifies every waiting callback once, and
   * empties the set.
   */
  override fun onSuccess() {
    val adapter = this.target as NetworkAdapter
    adapter.isInitialized.set(true)
    adapter.isInitializing.set(false)
    val iterator = adapter.initializeCallbackSet.iterator()
    while (iterator.hasNext()) {
      val callback = iterator.next() as InternalNetworkInitializationCallback
      callback.onSuccess(adapter)
    }
    adapter.initializeCallbackSet.clear()
  }

  /**
   * Kind 10 converts the permission's task buckets and passes them to the callback. A null
   * permission, response or list, or any throwable during parsing, results in null. Any other kind
   * expects an AppSetIdInfo and stores its id in b only when the scope is 2.
   */
  override fun onSuccess(result: Any?) {
    when (this.kind) {
      10 -> {
        val permission = result as RenderingTaskPermission?
        val list = if (permission != null) {
          try {
            val response = permission.getResponse()
            if (response != null) {
              val taskBucketsList = response.getTaskBucketsList()
              if (taskBucketsList != null) CoroutineUtils.convertTaskBuckets(taskBucketsList) else null
            } else null
          } catch (e: Throwable) {
            null
          }
        } else null
        (this.target as io.bidmachine.rendering.internal.event.BucketCallback).invoke(list)
      }
      else -> {
        val info = result as AppSetIdInfo
        if (info.getScope() == 2) {
          (this.target as E0_2).b = info.getId()
        }
      }
    }
  }

  /**
   * The reward item's contents are ignored; only the holder's listener is notified.
   */
  override fun onUserEarnedReward(item: RewardItem) {
    (this.target as RewardedAdHolder).listener.onUserEarnedReward()
  }

  override fun p(view: A_2, url: String, callback: o_2) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", url)
    val mraid = this.target as p_2
    val listener = mraid.f
    if (listener != null) {
      listener.a(mraid, url, callback)
    }
  }

  /**
   * Every reported file is added to d_3, whatever its outcome. A single failure sets e_3 to false,
   * and nothing here sets it back to true.
   */
  override fun onFileResult(task: FileTask, file: File, success: Boolean) {
    val result = this.target as r_2
    (result.d_3 as HashSet<File>).add(file)
    if (!success) {
      (result.e_3 as AtomicBoolean).set(false)
    }
  }

  override fun r(view: A_2, privacySheet: Z_2) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onOpenPrivacySheet (%s)", privacySheet.toString())
    val mraid = this.target as p_2
    val listener = mraid.f
    if (listener != null) {
      listener.c(mraid, privacySheet)
    }
  }

  override fun removeFromNetworkParams(key: String): String? = (this.target as NetworkConfig).networkParams.remove(key) as String?
  override fun s(view: A_2) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onLoaded")
    val mraid = this.target as p_2
    mraid.g = true
    val listener = mraid.f
    if (listener != null) {
      listener.g(mraid)
    }
  }

  /**
   * Kind 1 calls a no-arg constructor. A failure inside the constructor is rethrown with its
   * underlying cause, and an access failure becomes an AssertionError. Any other kind builds an
   * empty EnumSet from a parameterized type: EnumSet<Color> gives an empty set of Color, while a
   * raw EnumSet, or one whose argument is not a Class, throws JsonIOException.
   */
  override fun construct(): Any? {
    when (this.kind) {
      1 -> {
        val constructor = this.target as Constructor<*>
        return try {
          constructor.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
          throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
          throw AssertionError(e)
        }
      }
      else -> {
        val type = this.target as Type
        if(type !is ParameterizedType) {
          throw com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString())
        } else {
          val argument = type.actualTypeArguments[0]
          if (argument !is Class<*>) {
            throw com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString())
          } else {
            // The enum type is only known at runtime
            @Suppress("UNCHECKED_CAST")
            return EnumSet.noneOf(argument as Class<Nothing>)
          }
        }
      }
    }
  }

  override fun u(view: A_2, error: io.bidmachine.iab.b) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onExpired (%s)", error)
    val mraid = this.target as p_2
    val listener = mraid.f
    if (listener != null) {
      listener.f(mraid, error)
    }
  }

  /**
   * Logs the same calendar-event message as A but forwards to listener n instead of h.
   */
  override fun v(view: A_2, eventData: String, callback: o_2) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", eventData)
    val mraid = this.target as p_2
    val listener = mraid.f
    if (listener != null) {
      listener.n(mraid, eventData, callback)
    }
  }

  /**
   * Same reset as o, but the error goes to mraid.c rather than to a listener.
   */
  override fun w(view: A_2, error: io.bidmachine.iab.b) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onShowFailed (%s)", error)
    val mraid = this.target as p_2
    p_2.b(mraid)
    mraid.g = false
    mraid.i = true
    mraid.c(error)
  }

  override fun x(): Boolean = true
  override fun y(timeUs: Long, durationUs: Long): Long = 1L
  /**
   * Sets c and calls p_2.b on every close.
   */
  override fun z(view: A_2) {
    io.bidmachine.iab.mraid.MraidLog.logDebug("MraidInterstitial", "ViewListener - onClose")
    val mraid = this.target as p_2
    mraid.c.set(true)
    p_2.b(mraid)
    // h guards the listener's o call and the follow-up d() so they run only on the first close.
    // d() runs only when j is true.
    if (!mraid.h) {
      mraid.h = true
      val listener = mraid.f
      if (listener != null) {
        listener.o(mraid)
      }
      if (mraid.j) {
        mraid.d()
      }
    }
  }
}
