/*
 * Bundles a deferred call into one Runnable. A constructor stores up to five captured values and a
 * task number, and run() switches on that number, casts the slots back to their expected types and
 * hands them to the matching SDK routine. Which slot holds which argument differs per task, so the
 * constructor a caller uses must agree with the slots run() reads. Tasks 12 and 13 build MRAID
 * views and report failures to the load listener, and task 14 fills identifier fields of request
 * builders. The fallback branch reads a JSON field from a URL and then wakes a waiting thread
 * through a lock and condition.
 */
package app.callbacks

import app.dispatch.LayoutCallback

import callback.AdLoadCallback

import security.PublicKeyUtil

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.AudioTrack
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

import com.applovin.impl.c3_2
import com.applovin.impl.f1
import com.applovin.impl.g3
import com.applovin.impl.l6
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.r2_2
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.unity.MaxUnityAdManager
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.ChartboostError
import com.chartboost.sdk.impl.y3_2
import com.ironsource.g5_2
import com.ironsource.se
import com.ironsource.vb
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.ui.view.WebViewAPI
import com.ysocorp.ysonetwork.YNManager
import com.ysocorp.ysonetwork.enums.YNEnumPlacementType

import bidtoken.MraidInterstitialListener

import io.bidmachine.D
import io.bidmachine.M0_2
import io.bidmachine.W0_2
import io.bidmachine.ads.networks.gam.e
import io.bidmachine.ads.networks.mraid.a_2
import io.bidmachine.iab.mraid.A_2
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.internal.S
import io.bidmachine.internal.IdentifierCipher
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.sdk.MaskedSignals

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonObject

import org.json.JSONObject

// A Runnable whose work is chosen by [taskId]; the five slots hold the captured values for that work.
class CapturedCallRunnable : Runnable {
  /**
   * Selects the branch of run(). Any value not matched by 0 through 14 falls through to the URL
   * fetch branch, which is the branch the URL constructor's 15 reaches.
   */
  @JvmField val taskId: Int
  @JvmField val target: Any?
  @JvmField val payload: Any?
  @JvmField val extra: Any?
  @JvmField val secondary: Any?
  @JvmField val tertiary: Any?

  constructor(manager: MaxUnityAdManager?, format: MaxAdFormat?, adUnitId: String?, value: Any?, text: String?) {
    // Task 6 reads value from tertiary and text from extra, so this constructor stores them there.
    this.taskId = 6
    this.target = manager
    this.secondary = format
    this.payload = adUnitId
    this.tertiary = value
    this.extra = text
  }

  /**
   * Keeps the same slot layout as the task 6 constructor but lets the caller choose the task,
   * matching what branches 7 and 8 read from extra and tertiary.
   */
  constructor(manager: MaxUnityAdManager?, format: MaxAdFormat?, adUnitId: String?, text: String?, value: Any?, taskId: Int) {
    this.taskId = taskId
    this.target = manager
    this.secondary = format
    this.payload = adUnitId
    this.extra = text
    this.tertiary = value
  }

  /**
   * Stores each argument in its same-named slot. The caller must follow the slot order that run()
   * reads for taskId, or the casts there throw ClassCastException.
   */
  constructor(target: Any?, payload: Any?, extra: Any?, secondary: Any?, tertiary: Any?, taskId: Int) {
    this.taskId = taskId
    this.target = target
    this.payload = payload
    this.extra = extra
    this.secondary = secondary
    this.tertiary = tertiary
  }

  /**
   * Differs from the generic constructor only in taking payload last and typed as String, as
   * branches 12 and 13 read it.
   */
  constructor(target: Any?, extra: Any?, secondary: Any?, tertiary: Any?, payload: String?, taskId: Int) {
    this.taskId = taskId
    this.target = target
    this.extra = extra
    this.secondary = secondary
    this.tertiary = tertiary
    this.payload = payload
  }

  /**
   * Prepares the fetch branch. kid names the JSON key to read, result receives its value, and lock
   * with condition let a thread blocked on the condition resume once run() ends.
   */
  constructor(url: URL?, result: Ref.ObjectRef<String>?, kid: String?, lock: ReentrantLock?, condition: Condition?) {
    this.taskId = 15
    this.target = url
    this.extra = result
    this.payload = kid
    this.secondary = lock
    this.tertiary = condition
  }

  override fun run() {
    // Every branch casts its slots without checks, so a slot holding the wrong type fails here
    // with ClassCastException, not at construction.
    when (taskId) {
      0 -> y3_2.a((target as y3_2), (payload as String), (extra as String), (secondary as StartCallback), (tertiary as ChartboostError))
      1 -> DefaultAudioSink.a((target as AudioTrack), (payload as AudioSink.Listener), (extra as Handler), (secondary as AudioSink.AudioTrackConfig), (tertiary as ConditionVariable))
      2 -> f1.a((target as f1), (payload as View), (extra as FrameLayout), (secondary as ViewTreeObserver), (tertiary as LayoutCallback))
      3 -> l6.e(target as l6, payload as String, extra as c3_2, secondary as Activity, tertiary as MaxAdFormat? )
      4 -> MediationServiceImpl.c(target as MediationServiceImpl?, payload as g3?, extra as Map<*, *>?, secondary as Map<*, *>?, tertiary as Activity?)
      5 -> r2_2.f((target as r2_2), payload as Lifecycle, extra as AppLovinAd, secondary as ViewGroup, tertiary as Activity)
      6 -> MaxUnityAdManager.d((target as MaxUnityAdManager), (secondary as MaxAdFormat? ), (payload as String?), tertiary, (extra as String? ))
      7 -> MaxUnityAdManager.h((target as MaxUnityAdManager), (secondary as MaxAdFormat? ), (payload as String?), extra as String?, tertiary as Point?)
      8 -> MaxUnityAdManager.w((target as MaxUnityAdManager), (secondary as MaxAdFormat? ), (payload as String?), (extra as String?), tertiary as String?)
      9 -> vb.a.b(target as LevelPlayInitRequest, payload as se, extra as Context, secondary as g5_2, tertiary as LevelPlayInitListener?)
      10 -> VungleWebClient.c((target as WebViewAPI.MraidDelegate), payload as String, extra as JsonObject, secondary as VungleWebClient, tertiary as WebView?)
      11 -> YNManager.c((target as YNManager), (extra as YNManager.YNRequest? ), (secondary as Activity? ), (tertiary as YNEnumPlacementType? ), (payload as String? ))
      // Builds an MRAID banner view from the adapter's settings, keeps it on the banner adapter
      // and starts loading the markup. Any throwable is logged and turned into onLoadFailed on the
      // listener.
      12 -> {
        val adapter = target as io.bidmachine.ads.networks.mraid.c
        val listener = extra as io.bidmachine.unified.f
        val bannerAdapter = secondary as a_2
        val context = tertiary as Context
        val loadedAd = payload as String
        try {
          val builder = MraidView.Builder()
          builder.b = adapter.g
          builder.k = adapter.h
          builder.e = io.bidmachine.ads.networks.adaptiverendering.c(listener, 1)
          builder.f = bannerAdapter.c
          builder.r = adapter.U(listener)

          bannerAdapter.b = A_2(context, builder)
          bannerAdapter.b?.p(loadedAd)
        } catch (e: Throwable) {
          io.bidmachine.core.a_2.i(e)
          val error = io.bidmachine.utils.a_2.e("Exception loading MRAID banner object", e)
          (listener as AdLoadCallback).onLoadFailed(error)
        }
      }
      // Same flow for fullscreen. The controller is created first because its d field feeds the
      // builder, and its f field gets the listener. The built view is stored on the controller,
      // and the controller on the interstitial adapter, before loading starts.
      13 -> {
        val interstitialAdapter = target as e
        val adapter = extra as io.bidmachine.ads.networks.mraid.c
        val context = secondary as Context
        val listener = tertiary as io.bidmachine.unified.h
        val loadedAd = payload as String
        try {
          val controller = io.bidmachine.iab.mraid.p_2()
          val builder = MraidView.Builder(2)
          builder.b = adapter.g
          builder.k = adapter.h
          builder.l = adapter.i
          builder.n = adapter.e
          controller.f = MraidInterstitialListener(context, listener, interstitialAdapter.d as S?)
          builder.o = adapter.j
          builder.p = adapter.k
          builder.m = adapter.m
          builder.d = adapter.l
          builder.g = adapter.n
          builder.h = adapter.o
          builder.j = adapter.p
          builder.f = interstitialAdapter.d as S?
          builder.q = true
          builder.r = adapter.U(listener)
          builder.e = controller.d
          controller.e = A_2(context, builder)
          interstitialAdapter.c = controller
          // A null view throws into the catch below, so the listener still receives onLoadFailed.
          val view = controller.e ?: throw IllegalStateException("MraidView not created (mraidView == null)")
          view.p(loadedAd)
        } catch (e: Throwable) {
          io.bidmachine.core.a_2.i(e)
          val error = io.bidmachine.utils.a_2.e("Exception loading MRAID fullscreen object", e)
          (listener as AdLoadCallback).onLoadFailed(error)
        }
      }
      // D.b is called before D.a reads from the same source. The masked ifa is the encrypted
      // bytes, Base64 encoded with NO_WRAP so the value has no line breaks.
      14 -> {
        val wdListener = target as W0_2
        val requestBuilder = payload as InitRequest.Builder
        val maskedBuilder = extra as MaskedSignals.Builder
        val crypto = secondary as IdentifierCipher
        val bidMachineSdk = tertiary as M0_2
        D.b(wdListener.a)
        // The plain request gets a zeroed ad id; the real one only goes into the masked signals.
        requestBuilder.setIfa("00000000-0000-0000-0000-000000000000")
        maskedBuilder.setIfa(Base64.encodeToString(crypto.encrypt(D.a(wdListener.a).toByteArray()), Base64.NO_WRAP))
        // A null or empty value leaves ifv unset in the masked signals.
        bidMachineSdk.n.b?.takeIf(String::isNotEmpty)?.let {
          maskedBuilder.setIfv(Base64.encodeToString(crypto.encrypt(it.toByteArray()), Base64.NO_WRAP))
        }
      }
      else -> {
        // Reads the body at url as JSON and stores the string found under key kid into the shared
        // result. A missing key gives optString's default rather than an exception.
        val url = target as URL
        val asService = extra as Ref.ObjectRef<String>
        val extra = payload as String
        val target = secondary as ReentrantLock
        val criticalRpcRunnable = tertiary as Condition
        val connection = url.openConnection() as HttpURLConnection
        try {
          try {
            // The stream is closed after readText. A failure while reading or parsing is logged
            // and leaves result unchanged.
            val jsonBody = connection.inputStream.bufferedReader().readText().apply { connection.inputStream.close() }
            asService.element = JSONObject(jsonBody).optString(extra)
          } catch (e: Exception) {
            Log.d(PublicKeyUtil::class.java.name, e.message ?: "Error getting public key")
          }
        } finally {
          connection.disconnect()
          // This runs in finally, so the waiting thread is signalled whether or not the read
          // succeeded. signal() requires holding the lock that owns the condition, which withLock
          // provides.
          target.withLock { criticalRpcRunnable.signal() }
        }
      }
    }
  }
}
