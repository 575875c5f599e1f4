/*
 * Packs many unrelated two-argument functions into one Function2, and classTag picks the branch in
 * invoke. Several branches are fold steps over a CoroutineContext: counting elements, counting and
 * finding thread-context elements, swapping their thread values in, rendering a context as text,
 * and merging contexts. The other branches cast their arguments and delegate to static helpers, or
 * return fixed values. The only state an instance holds is its tag, so each fold branch gets its
 * result only from the initial accumulator the caller passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.flow

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.http.MessageText
import com.inmobi.media.Ej
import com.inmobi.media.zd
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoSamplesKt
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.m_2
import coroutines.internal.ThreadState
import io.ktor.client.plugins.HttpRetryDelayContext as RetryRequest
import io.ktor.client.plugins.HttpRetryModifyRequestContext as RequestContext
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import org.json.JSONObject
import serialization.SerializerLookup
import serialization.internal.TypeArgumentsProvider

/** Two-argument operations (mostly context folds) selected by [classTag]. */
class ContextOperator(@JvmField val classTag: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Arguments are cast without checks, so a wrong type for the chosen tag throws
     * ClassCastException. Any tag above 21 falls through to the same merge step as tag 21.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (classTag) {
        0 -> {
            // Counts every element and only type-checks the element itself; folding a
            // three-element context from 0 gives 3.
            val count = p0 as Int
            p1 as CoroutineContext.Element
            count + 1
        }
        1 -> Ej.a(p0 as String, p1 as Map<*, *>)
        2 -> zd.a(p0 as Bundle, p1 as String)
        3 -> {
            // Checks both argument types and returns Unit, so this step leaves the request
            // unchanged.
            p0 as RequestContext
            p1 as HttpRequestBuilder
            Unit
        }
        4 -> {
            val element = p1 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // Folding from 0, the first thread-context element returns that element. A second
                // one makes p0 a non-Int, so it counts as 1 and returns 2, and a third returns 3.
                // Other elements leave the accumulator as it is.
                val count = p0 as? Int ?: 1
                // a zero count keeps the single element itself
                if (count == 0) element else count + 1
            } else {
                p0
            }
        }
        5 -> {
            val found = p0 as ThreadContextElement<*>?
            val element = p1 as CoroutineContext.Element
            // Keeps the first thread-context element the fold meets and ignores later ones; if
            // none is found, the result stays null.
            found ?: element as? ThreadContextElement<*>
        }
        6 -> {
            val state = p0 as ThreadState
            val element = p1 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // Swaps in this element's thread value and saves the previous value at the same
                // index as the element, so values[i] and elements[i] always belong together. Both
                // arrays need one slot per thread-context element, or the write throws.
                val oldValue = element.updateThreadContext(state.context)
                val index = state.index
                state.values[index] = oldValue
                state.index = index + 1
                @Suppress("UNCHECKED_CAST")
                state.elements[index] = element as ThreadContextElement<Any?>
            }
            state
        }
        7 -> TimeoutConfigurations.a(p0 as JSONObject, p1 as Int)
        8 -> {
            val sequence = p0 as CharSequence
            val index = p1 as Int
            sequence[index]
        }
        9 -> {
            val message = p0 as MessageText
            val index = p1 as Int
            message.text[index]
        }
        10 -> {
            val clazz = p0 as KClass<*>
            val types = p1 as List<*>
            // Looks up serializers for every type argument in an empty module; the !! throws
            // NullPointerException if the lookup returns null.
            val serializers = SerializerLookup.serializersForTypes(EmptySerializersModule(), types, true)!!
            SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, TypeArgumentsProvider(types, 0))
        }
        11 -> {
            val clazz = p0 as KClass<*>
            val types = p1 as List<*>
            val serializers = SerializerLookup.serializersForTypes(EmptySerializersModule(), types, true)!!
            val serializer: KSerializer<*>? =
                SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, TypeArgumentsProvider(types, 1))
            // Uses the same lookup as tag 10, but a serializer that is found is wrapped so it also
            // accepts null, while a missing one stays null.
            if (serializer != null) (serializer as KSerializer<Any>).nullable else null
        }
        12 -> {
            val acc = p0 as String
            val element = p1 as CoroutineContext.Element
            // Starting from an empty string, elements A and then B give "A" and then "A, B".
            if (acc.length == 0) element.toString() else "$acc, $element"
        }
        13 -> {
            val acc = p0 as CoroutineContext
            val element = p1 as CoroutineContext.Element
            // The element's key is dropped first, so an element whose key is already present
            // replaces the old entry instead of being added twice.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                // keep the interceptor last so it is found quickly
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    // Example: acc holds a job and a dispatcher, and the element is a name. The
                    // dispatcher is taken out and added back last, giving ((job, name),
                    // dispatcher).
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
        14 -> MolocoSamplesKt.h(p0 as RewardedInterstitialAd, p1 as MolocoAdError.AdCreateError)
        15 -> MolocoSamplesKt.e(p0 as NativeAd, p1 as MolocoAdError.AdCreateError)
        16 -> MolocoSamplesKt.c(p0 as InterstitialAd, p1 as MolocoAdError.AdCreateError)
        17 -> {
            p0 as RetryRequest
            p1 as Int
            // Returns a fixed 100 ms retry delay whatever the attempt number; tag 18 does the
            // same.
            100L
        }
        18 -> {
            p0 as RetryRequest
            p1 as Int
            100L
        }
        19 -> m_2.a(p0 as PackageManager, p1 as Intent)
        20 -> {
            val flag = p0 as Boolean
            p1 as CoroutineContext.Element
            // Returns the starting flag unchanged, so a fold with this step yields its initial
            // value.
            flag
        }
        21 -> (p0 as CoroutineContext).plus(p1 as CoroutineContext.Element)
        else -> (p0 as CoroutineContext).plus(p1 as CoroutineContext.Element)
    }
}
