/*
 * Runs deferred work for several ad and analytics integrations through one Runnable. A caller
 * stores an integer case and two untyped values, then hands the object to something that runs it
 * later, such as the Handler in InterstitialShowListener. When run executes, it casts the two
 * values to the types that case expects and forwards them. Only the callers keep the link between
 * case number and argument types, so a wrong pairing throws ClassCastException when the runnable
 * executes, not when it is posted.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import B3.v_2
import Y4.k_2
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import androidx.core.util.Consumer
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.iab.omid.library.appodeal.adsession.AdSession
import com.ironsource.y5_2
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.t_2
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.AdAsset
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ImageLoader
import com.ysocorp.ysonetwork.YNManager
import com.ysocorp.ysonetwork.webview.YNWebViewClient
import com.ysocorp.ysonetwork.webview.YNWebViewFragment
import e0.g
import io.bidmachine.AdRequest
import io.bidmachine.AdsFormat
import io.bidmachine.M0_2
import io.bidmachine.SessionManager
import io.bidmachine.TrackEventType
import io.bidmachine.a
import io.bidmachine.ads.networks.gam.versions.v21_0_0.h
import io.bidmachine.ads.networks.gam_dynamic.B
import io.bidmachine.ads.networks.gam_dynamic.C
import io.bidmachine.ads.networks.gam_dynamic.m_2
import io.bidmachine.ads.networks.gam_dynamic.n_2
import io.bidmachine.core.j_2
import io.bidmachine.protobuf.RequestExtension
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.utils.i_2
import q2.w_2
import java.util.concurrent.ConcurrentLinkedQueue

// Runs one of several posted callbacks, selected by [type], with its two arguments.
internal class CallbackRunnable(
    private val type: Int,
    private val data1: Any?,
    private val data2: Any?
) : Runnable {
    /**
     * Some branches cast to generic types such as Function0<Unit> and Function1<Any?, Unit>, whose
     * type arguments cannot be checked at run time, so the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Branches match type exactly, and each one reads data1 before data2, so the values must
        // be stored in that order when the runnable is built.
        when (type) {
            0 -> {
                val callback = this.data1 as MolocoUnityShowCallback
                val error = this.data2 as MolocoAdError
                // The Unity side receives only the ad unit id and the error's toString text, not
                // the MolocoAdError object itself.
                callback.onAdShowFailed(error.adUnitId, error.toString())
            }

            // Cases 1 to 16, 20 and 21 only cast both values and pass them, in stored order, to a
            // static helper on the named class; none of them adds logic of its own.
            1 -> {
                val fragmentContainer = data1 as View
                val runnable = data2 as Function0<Unit>
                t_2.a(fragmentContainer, runnable)
            }

            2 -> {
                val placementContainer = data1 as Map<*, *>
                val event = data2 as y5_2
                InlineStoreActivity.b(placementContainer, event)
            }

            3 -> {
                val listener = data1 as IUnityAdsLoadListener
                val placementId = data2 as String
                UnityAdsImplementation.a(listener, placementId)
            }

            4 -> {
                val manager = data1 as BiddingBaseManager
                val signals = data2 as BiddingSignals
                BiddingBaseManager.a(manager, signals)
            }

            5 -> {
                val manager = data1 as BiddingBaseManager
                val error = this.data2 as String
                BiddingBaseManager.b(manager, error)
            }

            6 -> {
                val showOperationState = this.data1 as ShowOperationState
                val placementId = this.data2 as String
                ShowOperationState.b(showOperationState, placementId)
            }

            // Cases 6 and 7 both take a ShowOperationState but differ in data2: a placement id
            // string for case 6 and a completion state for case 7.
            7 -> {
                val showOperationState = data1 as ShowOperationState
                val result = data2 as UnityAds.UnityAdsShowCompletionState
                ShowOperationState.d(showOperationState, result)
            }

            8 -> {
                val callback = this.data1 as BidTokenCallback
                val placementId = data2 as k_2
                VungleInternal.a(callback, placementId)
            }

            9 -> {
                val loader = this.data1 as BaseAdLoader
                val asset = data2 as AdAsset
                `BaseAdLoader$assetDownloadListener$1`.b(loader, asset)
            }

            10 -> {
                val loader = this.data1 as DefaultAdLoader
                val error = data2 as Throwable
                `DefaultAdLoader$fetchAdMetadata$1`.a(loader, error)
            }

            11 -> {
                val platform = data1 as AndroidPlatform
                val consumer = data2 as Consumer<*>
                AndroidPlatform.a(platform, consumer)
            }

            12 -> {
                val detector = data1 as UnclosedAdDetector
                val placementId = this.data2 as String
                UnclosedAdDetector.a(detector, placementId)
            }

            13 -> {
                val webClient = data1 as VungleWebClient
                val details = data2 as String
                VungleWebClient.k(webClient, details)
            }

            14 -> {
                val url = data1 as String
                val loader = this.data2 as Function1<Any?, Unit>
                ImageLoader.a(url, loader)
            }

            15 -> {
                val webClient = data1 as YNWebViewClient
                val webResourceError = data2 as WebResourceError
                YNWebViewClient.a(webClient, webResourceError)
            }

            16 -> {
                val fragment = data1 as YNWebViewFragment
                val request = data2 as YNManager.YNRequest
                YNWebViewFragment.a(fragment, request)
            }

            17 -> {
                val purchaseLogger = this.data1 as g
                val queryPurchaseHistoryRunnable = data2 as v_2
                // The call is skipped whenever r0.a_2.b returns true for g's class, and any
                // Throwable raised inside is passed to r0.a_2.a with that class instead of being
                // rethrown.
                if (!r0.a_2.b(g::class.java)) {
                    try {
                        // A copy of purchaseLogger.r is passed, so later changes to that collection do
                        // not affect this call.
                        purchaseLogger.d(ArrayList(purchaseLogger.r), queryPurchaseHistoryRunnable)
                    } catch (th: Throwable) {
                        r0.a_2.a(g::class.java, th)
                    }
                }
            }

            18 -> {
                val worker = this.data1 as ConstraintTrackingWorker
                val innerFuture = data2 as w_2
                // The test of worker.d and the call on worker.e both happen while the worker.c
                // monitor is held, so d cannot change between the test and the call.
                synchronized(worker.c) {
                    // When d is set, worker.e.i receives a Retry result and innerFuture is not
                    // used; otherwise innerFuture is passed to worker.e.k.
                    if (worker.d) {
                        worker.e.i(ListenableWorker.Result.Retry())
                    } else {
                        worker.e.k(innerFuture)
                    }
                }
            }

            19 -> {
                val applicationId = data1 as String
                val event = data2 as com.facebook.appevents.e
                // There are two nested guards. A failure inside the inner call is reported against
                // i0.f and caught there, so the outer catch only sees failures from building the
                // list.
                if (!r0.a_2.b(i0.a_2::class.java)) {
                    try {
                        // The single event is wrapped in a one-element list because the call below
                        // takes a list of events.
                        val appEvents = listOf(event)
                        if (!r0.a_2.b(i0.f::class.java)) {
                            try {
                                i0.f.a.b(i0.c.CUSTOM_APP_EVENTS, applicationId, appEvents)
                            } catch (th: Throwable) {
                                r0.a_2.a(i0.f::class.java, th)
                            }
                        }
                    } catch (th: Throwable) {
                        r0.a_2.a(i0.a_2::class.java, th)
                    }
                }
            }

            20 -> {
                val adRequest = this.data1 as M0_2
                val builder = data2 as RequestExtension.Builder
                AdRequest.b(adRequest, builder)
            }

            21 -> {
                val sessionManager = this.data1 as SessionManager
                val context = data2 as Context
                SessionManager.a(sessionManager, context)
            }

            22 -> {
                val measurer = this.data1 as io.bidmachine.ads.networks.adaptiverendering.measurer.d
                val viewGroup = data2 as ViewGroup
                try {
                    // Registration happens only when measurer.f holds a session. If it is null,
                    // nothing happens and measurer.e is not called. Exceptions are logged through
                    // io.bidmachine.core.a_2.i and not rethrown.
                    val adSession: AdSession? = measurer.f
                    if (adSession != null) {
                        adSession.registerAdView(viewGroup)
                        measurer.e("registerView")
                    }
                } catch (th: Throwable) {
                    io.bidmachine.core.a_2.i(th)
                }
            }

            // This case handles one waterfall ad unit. It either skips the unit and all queued
            // units because a cached ad is good enough, or it tries to create and start loading an
            // ad for this unit.
            23 -> {
                val waterfallLoader = this.data1 as C
                val gamWaterfallId = waterfallLoader.k
                val adCache = waterfallLoader.g
                val adsFormat: AdsFormat = waterfallLoader.e
                val cachedAd: m_2? = adCache.a(adsFormat)
                val adUnit = data2 as Waterfall.Configuration.AdUnit
                val dispatcher: i_2 = waterfallLoader.b_3
                // Skipping needs all three conditions. Example: with a cached price of 2.0, a unit
                // priced 1.5 and adCache.b returning 3 while n is 2, the units are skipped. If the
                // unit is priced 2.5, or the cached ad is null, loading is attempted instead.
                if (cachedAd != null && adUnit.price <= cachedAd.d.price && adCache.b(adsFormat) >= waterfallLoader.n) {
                    io.bidmachine.core.a_2.b(dispatcher, io.bidmachine.ads.networks.gam_dynamic.A_2(waterfallLoader, 2))
                    waterfallLoader.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null)
                    // Every unit still in queue l is also marked STATUS_SKIPPED before d is
                    // called, so none of them is tried after the cached ad wins.
                    for (unit in waterfallLoader.l as ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>) {
                        waterfallLoader.a(unit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null)
                    }
                    waterfallLoader.d()
                } else {
                    try {
                        // A null result is handled as a skip with an error and not as an
                        // exception, and in both cases c(null) is called afterwards.
                        val loadedAd: m_2? = waterfallLoader.f.a(
                            waterfallLoader.d,
                            waterfallLoader.j,
                            waterfallLoader.e,
                            adUnit,
                            h2.e(waterfallLoader, 12)
                        )
                        if (loadedAd == null) {
                            io.bidmachine.core.a_2.b(dispatcher, io.bidmachine.ads.networks.gam_dynamic.A_2(waterfallLoader, 3))
                            waterfallLoader.a(
                                adUnit,
                                Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                                null,
                                io.bidmachine.utils.a_2.c("Can't create InternalAd")
                            )
                            // c(null) runs after the unit is recorded as skipped, so the skipped
                            // status is stored before that call.
                            waterfallLoader.c(null)
                        } else {
                            val extras = loadedAd.g_3
                            // The two extras are added only when the waterfall id is non-empty;
                            // when it is null or empty, neither key is set.
                            if (!TextUtils.isEmpty(gamWaterfallId)) {
                                extras.put("gam_waterfall_id", gamWaterfallId)
                                extras.put("gam_ad_unit_id", adUnit.adUnitId)
                            }
                            val context: Context = waterfallLoader.c_3
                            val loadListener = B(waterfallLoader)
                            val loadStartRunnable = io.bidmachine.ads.networks.gam_dynamic.c(loadedAd, 1)
                            // The start runnable is posted to loadedAd.a. The load itself goes
                            // through j_2.l with the application context rather than the loader's
                            // own context. The AdUnitLoadStart event is tracked after both are
                            // scheduled.
                            io.bidmachine.core.a_2.b(loadedAd.a, loadStartRunnable)
                            val applicationContext = context.applicationContext
                            j_2.l(com.vungle.ads.internal.ui.b(loadedAd, applicationContext, loadListener, 8))
                            waterfallLoader.e(TrackEventType.AdUnitLoadStart, loadedAd.d, loadedAd, null)
                        }
                    } catch (th2: Throwable) {
                        // Any Throwable during creation or scheduling is logged, the unit is
                        // marked STATUS_SKIPPED with the exception attached, and c(null) is
                        // called, matching the null-result path.
                        io.bidmachine.core.a_2.i(th2)
                        waterfallLoader.a(
                            adUnit,
                            Waterfall.Result.AdUnit.Status.STATUS_SKIPPED,
                            null,
                            io.bidmachine.utils.a_2.e("Exception loading InternalAd object", th2)
                        )
                        waterfallLoader.c(null)
                    }
                }
            }

            24 -> {
                val callbackHolder = this.data1 as com.google.ads.mediation.e
                val loadAdError = data2 as LoadAdError
                // The LoadAdError's code and message are copied into a new a_2 tagged with a_2.p,
                // and that error is passed on together with the ad object held in
                // callbackHolder.c.
                val error = io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, loadAdError.code, loadAdError.message)
                (callbackHolder.d as B).a(
                    callbackHolder.c as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d,
                    error
                )
            }

            25 -> {
                val adListener = this.data1 as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c
                val adValue = data2 as AdValue
                // The AdValue is converted by k_2.b before being passed to adListener.a.h. Case 28
                // does the same for a different listener class.
                adListener.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.k_2.b(adValue))
            }

            26 -> {
                val loadCallback = this.data1 as io.bidmachine.ads.networks.gam.versions.v21_0_0.f
                val adManagerInterstitialAd: InterstitialAd? = data2 as AdManagerInterstitialAd?
                var bidInfo: n_2? = null
                // When the loaded ad is null, bidInfo stays null, yet both e and b below are still
                // called, with null.
                if (adManagerInterstitialAd != null) {
                    // The price is read from the ad object using the fixed list of names passed
                    // with it. The response info is kept only as its toString text.
                    val price: Waterfall.Result.EstimatedPrice =
                        io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.k_2.c(
                            arrayOf("zzc", "zza", "a", "a", "k", "ae"),
                            adManagerInterstitialAd
                        )
                    val responseInfo: ResponseInfo = adManagerInterstitialAd.responseInfo
                    bidInfo = n_2(price, responseInfo.toString())
                }
                val internalAd: m_2 = loadCallback.d as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g
                internalAd.e(bidInfo)
                (loadCallback.c as B).b(internalAd, bidInfo)
            }

            27 -> {
                val loadCallback = this.data1 as io.bidmachine.ads.networks.gam.versions.v21_0_0.f
                val loadAdError = data2 as LoadAdError
                // This follows the same error conversion as case 24, but the callback and ad
                // object come from fields c and d of the load callback.
                val error = io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, loadAdError.code, loadAdError.message)
                (loadCallback.c as B).a(
                    loadCallback.d as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g,
                    error
                )
            }

            28 -> {
                val adListener = this.data1 as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f
                val adValue = data2 as AdValue
                adListener.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.k_2.b(adValue))
            }

            else -> {
                // Any type value not matched above, including negative values and values above 28,
                // ends up here. data1 must be an h and data2 a LoadAdError, or the casts throw.
                val loadCallback = this.data1 as h
                val loadAdError = data2 as LoadAdError
                val error = io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, loadAdError.code, loadAdError.message)
                (loadCallback.c as B).a(
                    loadCallback.d as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2,
                    error
                )
            }
        }
    }
}
