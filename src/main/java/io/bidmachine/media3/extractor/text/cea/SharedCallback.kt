/*
 * Adapts one stored object to many callback interfaces: each override casts target to the type its
 * handler needs and forwards the call's arguments there, mostly through a static helper on that
 * type. Only get and onExpandFailed read kind, which picks their branch; the other overrides
 * ignore it. Both fields are set once, so each instance must be created with the target that
 * matches the interface it is registered as. A target of the wrong type throws ClassCastException
 * at call time, not at construction.
 */
package io.bidmachine.media3.extractor.text.cea

import android.app.Application
import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.inject.Provider
import crashlytics.NativeComponentProxy
import decoding.BufferDecoder
import decoding.DecodedBuffer
import io.bidmachine.ContextProvider
import io.bidmachine.internal.ContextAdapter
import io.bidmachine.media3.common.util.o_2
import io.bidmachine.media3.container.s_2
import io.bidmachine.media3.extractor.F
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.MetricRequirement
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.VisibilityMetric
import io.bidmachine.rendering.RenderingFactory
import io.bidmachine.utils.lazy.ProviderHandler
import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.TopicManager
import net.pubnative.lite.sdk.api.RequestManager
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.models.AdRequest
import net.pubnative.lite.sdk.models.AdRequestFactory
import net.pubnative.lite.sdk.models.Topic
import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.provider.TopicProvider
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId
import net.pubnative.lite.sdk.utils.browser.BrowserActivity
import supply.ValueSupplier

/** Shared callback holder; [kind] selects the behaviour of the members that have several cases. */
class SharedCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    s_2,
    ProviderHandler,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    HyBidAdvertisingId.Listener,
    OnDatabaseResetListener,
    TopicProvider.Callback,
    AdRequestFactory.Callback,
    MRAIDView.OnExpandCreativeFailListener,
    BrowserActivity.WebViewCloseListener,
    ValueSupplier,
    EventListener.Factory {

    /**
     * Casts target to the mediacodec h type, so only an instance built with that holder may receive
     * this callback; any other holder throws ClassCastException.
     */
    override fun a(l: Long, o: o_2?) {
        // The holder's d_3 array is cast to Array<F>? and passed to b.d along with the timestamp
        // and o, so a null array passes the cast.
        io.bidmachine.media3.extractor.b.d(l, o, (target as io.bidmachine.media3.exoplayer.mediacodec.h).d_3 as Array<F>?)
    }

    /**
     * Logs at Android's DEBUG level (3) only when the Crashlytics tag allows it, then stores
     * provider.get() in the proxy's component. The log call attaches no throwable.
     */
    override fun handle(provider: Provider<*>) {
        val proxy = target as NativeComponentProxy
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        proxy.component.set(provider.get() as CrashlyticsNativeComponent?)
    }

    /**
     * Each call gets a listener derived from the single EventListener held in target.
     */
    override fun create(call: Call): EventListener =
        Util.a(target as EventListener, call)

    /**
     * Each branch casts target to a different type, so kind decides both the result and the type
     * target must have. For example, kind 6 with an OverlapScope named X returns "Unsupported
     * OverlapScope - X".
     */
    override fun get(): Any? =
        when (kind) {
            2 -> {
                // Builds a new factory on every get call with kind 2; none is kept between calls.
                RenderingFactory.create(ContextAdapter.adapt((target as ContextProvider).applicationContext))
            }

            3 -> {
                "VideoPlayerActivity started, position: ${(target as VideoPlayerActivity).position}"
            }

            // Any kind outside 2 to 6 falls to the else branch, which expects target to be a
            // LifecycleState; a mismatched pair of target and kind throws ClassCastException.
            4 -> {
                // The message names the metric case that the requirement holds, showing which case
                // was set.
                val requirement = target as MetricRequirement
                "Unsupported Metric - ${requirement.metricCase.name}, it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric"
            }

            5 -> {
                "Unsupported VisibilityScope - ${(target as VisibilityMetric.VisibilityScope).name}"
            }

            6 -> {
                "Unsupported OverlapScope - ${(target as OverlapMetric.OverlapScope).name}"
            }

            else -> {
                "Unsupported LifecycleState - ${(target as LifecycleMetric.LifecycleState).name}"
            }
        }

    /**
     * The cast is nullable, so a null target reaches HyBid.b as null instead of failing here.
     */
    override fun onDatabaseReset() {
        HyBid.b(target as Application?)
    }

    /**
     * kind equal to 13 routes to the activity; every other value assumes target is an AdFeedbackView.
     */
    override fun onExpandFailed() {
        when (kind) {
            13 -> {
                AdFeedbackActivity.a(target as AdFeedbackActivity?)
            }

            else -> {
                AdFeedbackView.a(target as AdFeedbackView?)
            }
        }
    }

    /**
     * Both values are forwarded unchanged, nulls included, and a null target is passed on too.
     */
    override fun onHyBidAdvertisingIdFinish(advertiserId: String?, isLimitedAdTrackingEnabled: Boolean?) {
        DeviceInfo.a(target as DeviceInfo?, advertiserId, isLimitedAdTrackingEnabled)
    }

    /**
     * Same nullable forwarding as the other listeners: target and request go straight to
     * RequestManager.a.
     */
    override fun onRequestCreated(adRequest: AdRequest?) {
        RequestManager.a(target as RequestManager?, adRequest)
    }

    /**
     * A null topics list is passed through as it is.
     */
    override fun onResult(topics: List<Topic>?) {
        TopicManager.a(target as TopicManager?, topics)
    }

    override fun onWebViewCloseRequested() {
        BrowserActivity.b(target as BrowserActivity?)
    }

    /**
     * A buffer that is neither a DecodedBuffer nor null throws ClassCastException before anything
     * is released.
     */
    override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer?) {
        (target as BufferDecoder).releaseOutputBuffer(outputBuffer as DecodedBuffer?)
    }
}
