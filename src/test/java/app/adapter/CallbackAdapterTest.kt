/*
 * Tests CallbackAdapter by building it around many different targets and checking what each call
 * does to that target. Fakes append strings to events, so the assertions fix both which hooks ran
 * and their order. cache is the live list inside the AdResponseCache singleton, and setUp empties
 * it and AdCacheControls before each test because both are static and shared.
 */
package app.adapter

import app.core.AuctionRequestState
import app.unified.UnifiedFailureCallback
import com.google.android.gms.appset.AppSetIdInfo
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import io.bidmachine.AdCacheControls
import io.bidmachine.AdListener
import io.bidmachine.AdRequest
import io.bidmachine.AdRequestParameters
import io.bidmachine.AdResponse
import io.bidmachine.AdView
import io.bidmachine.AdsFormat
import io.bidmachine.AdsType
import io.bidmachine.AdResponseCache
import io.bidmachine.AdResponseStatus
import io.bidmachine.E0_2
import io.bidmachine.InternalNetworkInitializationCallback
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkConfig
import io.bidmachine.iab.mraid.p_2
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.rendering.model.Z_2
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.RenderingTaskPermission
import io.bidmachine.rendering.internal.event.BucketCallback
import io.bidmachine.rendering.internal.event.EventManager
import io.bidmachine.rendering.internal.event.TaskActionExecutor
import io.bidmachine.rendering.model.EventAction
import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.ExecutionMode
import java.io.File
import java.util.EnumSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class CallbackAdapterTest {
    private val events = ArrayList<String>()
    private val params = AdRequestParameters(AdsType.Banner, "p")
    /**
     * This is a getter, so each use reads the singleton's current list; tests seed it with addAll
     * and compare against it directly.
     */
    private val cache get() = AdResponseCache.getInstance().responses

    @Before
    fun setUp() {
        // Without this reset, the responses and the size limit of 2 set by one test would leak
        // into the next.
        AdResponseCache.getInstance().responses.clear()
        AdCacheControls.controls.clear()
    }

    /**
     * Every response shares the Banner params, the unit name reappears as the winner event, and
     * the status is applied after construction.
     */
    private fun response(price: Double, status: AdResponseStatus = AdResponseStatus.Idle) = AdResponse(params, price, true, "unit").also { it.status = status }

    /**
     * Each fake records one event: the auction URL, a success with the price, a failure with the
     * error code, or the network winner.
     */
    private fun request(owner: Any?): AuctionRequestState {
        val auction = object : AdRequest() {
            override fun setAuctionUrl(url: String?) { events += "url $url" }
            override fun processApiRequestSuccess(response: AdResponse) { events += "success ${response.price}" }
            override fun processApiRequestLoadedFail(requestData: Any?, error: io.bidmachine.utils.a_2) { events += "fail ${error.code}" }
        }
        val units = object : NetworkAdUnitManager() {
            override fun notifyNetworkAuctionResult(winner: Any?) { events += "winner $winner" }
        }
        return AuctionRequestState(units, owner, io.bidmachine.h("https://auction", "data", auction))
    }

    @Test
    fun responseIsCachedBusyAndDeliveredOrOnlyCachedWhenNobodyWaits() {
        val values = request(this)
        val delivered = response(2.0)
        CallbackAdapter(values, 0).cacheAdResponse(delivered)
        // A waiting request sees the winner first, then the auction URL, then a success with the
        // price 2.0.
        assertEquals(listOf("winner unit", "url https://auction", "success 2.0"), events)
        // The delivered response is marked Busy, and the request's callback is cleared.
        assertEquals(AdResponseStatus.Busy, delivered.status)
        assertNull(values.callback)

        // With a null owner and canceled set, nobody waits, so the response is only cached,
        // released and left Idle.
        val orphan = request(null).also { it.canceled.set(true) }
        val kept = response(1.0)
        CallbackAdapter(orphan, 0).cacheAdResponse(kept)
        assertTrue(kept.isReleased && kept.status == AdResponseStatus.Idle)
        // Both responses stay in the cache in insertion order.
        assertEquals(listOf(delivered, kept), cache)
    }

    @Test
    fun fullCacheEvictsTheCheapestOnlyForAtLeastItsPrice() {
        // A limit of 2 for the Banner name makes the seeded cache full.
        AdCacheControls.controls[AdsType.Banner.getName()] = InitResponse.AdCachePlacementControl().also { it.maxCacheSize = 2 }
        val cheap = response(1.0)
        val dear = response(3.0)
        cache.addAll(listOf(cheap, dear))
        // 0.5 is below the cheapest price of 1.0, so the new response is dropped and the cache is
        // unchanged.
        CallbackAdapter(request(null), 0).cacheAdResponse(response(0.5))
        assertEquals(listOf(cheap, dear), cache)
        val better = response(1.5)
        // 1.5 beats 1.0, so the cheap response is expired and removed, and the new one is appended
        // after the dearer one.
        CallbackAdapter(request(null), 0).cacheAdResponse(better)
        assertTrue(cheap.isExpired)
        assertEquals(listOf(dear, better), cache)
    }

    @Test
    fun tooManyBusyResponsesDemoteTheFirstBusyOne() {
        val first = response(5.0, AdResponseStatus.Busy)
        val second = response(6.0, AdResponseStatus.Busy)
        cache.addAll(listOf(first, second))
        // With two Busy responses cached, delivering a third demotes only the first to Idle.
        // Nothing is evicted because no size limit is set, so the cache holds 3.
        CallbackAdapter(request(this), 0).cacheAdResponse(response(4.0))
        assertEquals(listOf(AdResponseStatus.Idle, AdResponseStatus.Busy), listOf(first.status, second.status))
        assertEquals(3, cache.size)

        // Error code 7 must reach the request's failure hook and be recorded last.
        CallbackAdapter(request(this), 0).handleAuctionFail(io.bidmachine.utils.a_2(7, "no fill"))
        assertEquals("fail 7", events.last())
    }

    @Test
    fun fileResultsAreRecordedAndAFailureClearsTheSuccessFlag() {
        val values = com.google.firebase.messaging.r_2(null)
        val listener = CallbackAdapter(values, 0)
        // The first true result sets the AtomicBoolean in e_3.
        listener.onFileResult(FileTask(), File("a"), true)
        assertTrue((values.e_3 as AtomicBoolean).get())
        // One false result clears the flag, and a later true does not set it back, while every
        // file, whatever its result, is added to d_3.
        listener.onFileResult(FileTask(), File("b"), false)
        listener.onFileResult(FileTask(), File("c"), true)
        assertEquals(setOf(File("a"), File("b"), File("c")), values.d_3)
        assertFalse((values.e_3 as AtomicBoolean).get())
    }

    @Test
    fun mediationConfigsAndParams() {
        val config = object : NetworkConfig() {
            // Only maps whose ok is true survive; the null entry and the rejected entries in the
            // banner list are dropped.
            override fun prepareTypedMediationConfig(config: Map<*, *>) = if (config["ok"] == true) config else null
        }
        val good = mapOf("ok" to true)
        config.typedMediationConfigs["banner"] = mutableListOf(good, null, mapOf("ok" to false))
        config.typedMediationConfigs["native"] = mutableListOf(mapOf("ok" to false))
        config.typedMediationConfigs["video"] = mutableListOf(good)
        config.networkParams["key"] = "v"
        val parser = CallbackAdapter(config, 0)
        // Banner keeps only good, and native, with nothing left, is absent. The keys keep the type
        // of the query, whether enum or string.
        assertEquals(mapOf(AdsFormat.Banner to listOf(good)), parser.obtainNetworkMediationConfigs(AdsFormat.Banner, AdsFormat.Native))
        assertEquals(mapOf("video" to listOf(good)), parser.obtainNetworkMediationConfigs("video", "native"))
        // No surviving config, or no format at all, gives null rather than an empty map.
        assertNull(parser.obtainNetworkMediationConfigs("native"))
        assertNull(parser.obtainNetworkMediationConfigs(*emptyArray<String>()))
        // Clearing the returned map must leave the stored value, which remove then returns once.
        parser.obtainNetworkParams().clear()
        assertEquals("v", parser.getFromNetworkParams("key"))
        assertEquals("v", parser.removeFromNetworkParams("key"))
        assertNull(parser.getFromNetworkParams("key"))
    }

    @Test
    fun networkInitOutcomeReachesEachCallbackOnce() {
        val adapter = NetworkAdapter().also { it.isInitializing.set(true) }
        repeat(2) { i ->
            adapter.initializeCallbackSet += object : InternalNetworkInitializationCallback {
                override fun onSuccess(adapter: NetworkAdapter) { events += "ok $i ${adapter.isInitialized.get()}" }
                override fun onFail(adapter: NetworkAdapter, message: String) { events += "fail $i" }
            }
        }
        // Success reaches both callbacks, each seeing isInitialized already true. The later
        // failure reaches neither callback but still leaves both flags false.
        CallbackAdapter(adapter, 0).onSuccess()
        CallbackAdapter(adapter, 0).onFail("late")
        assertEquals(listOf("ok 0 true", "ok 1 true"), events)
        assertTrue(!adapter.isInitialized.get() && !adapter.isInitializing.get())
    }

    @Test
    fun mraidInterstitialEventsSetStateAndReachTheListener() {
        val controller = object : p_2() {
            override fun d() { events += "destroy" }
        }
        controller.j = true
        // The proxy records the name of every listener method invoked, so listener calls and the
        // destroy override share one list.
        controller.f = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(p_2.Listener::class.java)) { _, m, _ ->
            events += m.name; null
        } as p_2.Listener
        val parser = CallbackAdapter(controller, 0)
        // These six calls, including the two identical z calls, must produce exactly the six
        // entries below, in this order, along with the final flags checked after.
        parser.s(io.bidmachine.iab.mraid.A_2(null, null))
        parser.k(io.bidmachine.iab.mraid.A_2(null, null))
        parser.r(io.bidmachine.iab.mraid.A_2(null, null), Z_2())
        parser.z(io.bidmachine.iab.mraid.A_2(null, null))
        parser.z(io.bidmachine.iab.mraid.A_2(null, null))
        parser.o(io.bidmachine.iab.mraid.A_2(null, null), io.bidmachine.iab.b(2, "load"))
        assertEquals(listOf("g", "j", "c", "o", "destroy", "p"), events)
        assertTrue(controller.b.get() && controller.c.get() && !controller.g && controller.i)
    }

    @Test
    fun adViewEventsAreRelayedAndTheLoadedViewShown() {
        val view = object : AdView() {
            override fun performShow() { events += "show" }
        }
        // This proxy records listener method names next to show, which comes from the overridden
        // performShow.
        view.externalListener = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdListener::class.java)) { _, m, _ ->
            events += m.name; null
        } as AdListener<AdView>
        val parser = CallbackAdapter(view, 0)
        // Loaded is forwarded and then shows the view, and clicked is only forwarded. With the
        // listener gone, loaded still shows the view.
        parser.onAdLoaded(view)
        parser.onAdClicked(view)
        view.externalListener = null
        parser.onAdLoaded(view)
        assertEquals(listOf("onAdLoaded", "show", "onAdClicked", "show"), events)
    }

    /**
     * Each overridden hook records the action name and calls its callback at once, so task chains
     * finish synchronously.
     */
    private inner class Recorder : TaskActionExecutor(io.bidmachine.media3.exoplayer.source.chunk.c(null, null), "tag") {
        override fun U(action: EventAction, type: EventType, animation: Any?, cb: () -> Unit) { events += action.name; cb() }
        override fun u(action: EventAction, type: EventType, animation: Any?, cb: () -> Unit) { events += action.name; cb() }
        override fun I(action: EventAction, type: EventType, target: String?, animation: Any?, cb: () -> Unit) { events += action.name; cb() }
    }

    @Test
    fun permissionResponseBecomesTheBucketsToRunOrTheBaseOnes() {
        // Unconfined dispatchers run the work on the calling thread, so events can be checked
        // right after the calls.
        val manager = EventManager(CoroutineScope(Dispatchers.Unconfined), { Dispatchers.Unconfined }, Recorder(), emptyMap(), null)
        // The base bucket holds one Close task, run in parallel, in state group default.
        val base = EventTaskBucketParams(ExecutionMode.Parallel, listOf("default"), emptyList(), listOf(EventTaskParams(EventAction.Close, null, null, null)), emptyList())
        val callback = BucketCallback(manager, EventType.OnStart, listOf(base), null)
        // The permission grant is a bucket in the same state group holding one track task.
        val granted = Rendering.Phase.Event.TaskBucket.newBuilder().addStateGroups("default")
            .addTasks(Rendering.Phase.Event.Task.newBuilder().setName(Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK).build()).build()
        CallbackAdapter(callback).onSuccess(RenderingTaskPermission(RenderingTaskPermission.Response(listOf(granted))))
        CallbackAdapter(callback).onSuccess(RenderingTaskPermission(null))
        CallbackAdapter(callback).n(io.bidmachine.util.network.b())
        // A grant runs its Track task, while a null grant and the call to n both fall back to the
        // base Close task.
        assertEquals(listOf("Track", "Close", "Close"), events)
    }

    enum class Color { RED }

    @Test
    fun appSetIdGsonConstructionAndVastFailure() {
        val ids = E0_2()
        // b stays null for App Set ID scope 1, the app scope, and holds the id for scope 2, the
        // developer scope.
        CallbackAdapter(ids, 0).onSuccess(AppSetIdInfo("app-scope", 1))
        assertNull(ids.b)
        CallbackAdapter(ids, 0).onSuccess(AppSetIdInfo("dev-scope", 2))
        assertEquals("dev-scope", ids.b)

        // A given Constructor is invoked, and an EnumSet type yields an empty set of its element
        // type. A bare enum class cannot be built and raises JsonIOException.
        assertEquals(StringBuilder::class.java, CallbackAdapter(StringBuilder::class.java.getConstructor(), 1).construct()!!.javaClass)
        assertEquals(EnumSet.noneOf(Color::class.java), CallbackAdapter(object : TypeToken<EnumSet<Color>>() {}.type, 0).construct())
        assertThrows(JsonIOException::class.java) { CallbackAdapter(Color::class.java, 0).construct() }
        // A throwing constructor surfaces as a RuntimeException whose cause is the original
        // IllegalStateException.
        assertEquals(IllegalStateException::class.java, assertThrows(RuntimeException::class.java) {
            CallbackAdapter(Thrower::class.java.getConstructor(), 1).construct()
        }.cause!!.javaClass)

        val unified = object : io.bidmachine.unified.h, UnifiedFailureCallback {
            override fun onSilentFailure() { events += "silent" }
            override fun onFailure(error: io.bidmachine.utils.a_2) { events += "failure ${error.code}" }
        }
        // The VAST failure with code 6 must end silently, and the one with code 3 as a failure
        // carrying that code.
        CallbackAdapter(unified).onVastRequestFailed(io.bidmachine.iab.vast.i_2(), io.bidmachine.iab.b(6, "no ad"))
        CallbackAdapter(unified).onVastRequestFailed(io.bidmachine.iab.vast.i_2(), io.bidmachine.iab.b(3, "bad xml"))
        assertEquals(listOf("silent", "failure 3"), events)
    }

    class Thrower {
        /**
         * Construction always throws, which the wrapped-exception check above relies on.
         */
        init { throw IllegalStateException("boom") }
    }
}
