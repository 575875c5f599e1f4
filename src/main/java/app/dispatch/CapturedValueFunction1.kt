/*
 * Implements many single-argument callbacks in one class: each instance holds one captured value
 * and a caseIndex, and invoke casts both captured and argument to the types that case expects
 * before running it. Cases 0–15 forward the pair to a static a method, and case 16 applies a
 * captured block to a Ktor HttpClientConfig. Cases 17–21 complete, cancel or dispose captured jobs
 * and handles. Cases 22–26 fill kotlinx.serialization class descriptors or render element names,
 * case 27 writes a JSON element, case 28 prunes a DataStore preferences object, and any other
 * index handles a corrupted DataStore read. A mismatched index and type pairing fails with
 * ClassCastException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dispatch

import io.ktor.client.request.HttpRequestBuilder as c

import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import com.inmobi.media.B6
import com.inmobi.media.Ej
import com.inmobi.media.Hg
import com.inmobi.media.Kb
import com.inmobi.media.Of
import com.inmobi.media.S5
import com.inmobi.media.U7
import com.inmobi.media.df
import com.inmobi.media.f3_2
import com.inmobi.media.hc
import com.inmobi.media.hg
import com.inmobi.media.ib
import com.inmobi.media.ic
import com.inmobi.media.r6
import com.inmobi.media.rm
import com.inmobi.media.t2_2
import com.inmobi.media.ub
import com.inmobi.media.uf
import com.inmobi.media.v6
import com.inmobi.media.w6
import com.inmobi.media.xd

import java.util.Collections
import java.util.Objects

import kotlinx.coroutines.cancel
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serializers.NamedValuesSerializer
import serializers.PolymorphicTypeSerializer

import org.json.JSONObject

class CapturedValueFunction1(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Returns the callee's result for cases 0–15, case 25 and the final branch, null for case 28,
     * and Unit for every other case.
     */
    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> Ej.a(captured as Ej, argument as Boolean)
            1 -> Kb.a(captured as Kb, argument as f3_2)
            2 -> S5.a(captured as S5, argument as Throwable)
            3 -> U7.a(captured as Hg, argument as Ej)
            4 -> com.inmobi.media.a0_2.a(captured as com.inmobi.media.a0_2, argument as com.inmobi.media.X)
            5 -> df.a(captured as uf, argument as Short)
            6 -> hc.a(captured as ic, argument as com.inmobi.media.X)
            7 -> hg.a(captured as hg, argument as Throwable)
            8 -> ib.a(captured as ib, argument as B6)
            9 -> r6.a(captured as r6, argument as JSONObject)
            10 -> rm.a(captured as rm, argument as f3_2)
            11 -> t2_2.a(captured as t2_2, argument as B6)
            12 -> ub.a(captured as ub, argument as Of)
            13 -> v6.a(captured as v6, argument as String)
            14 -> w6.a(captured as w6, argument as JSONObject)
            15 -> xd.a(captured as IntArray, argument as f3_2)
            16 -> {
                (captured as com.moloco.sdk.internal.http.a_2).invoke(argument as io.ktor.client.HttpClientConfig<*>)
                Unit
            }
            // Completes the captured job without reading the argument.
            17 -> {
                (captured as kotlinx.coroutines.CompletableJob).complete()
                Unit
            }
            // Mirrors another job's outcome onto the captured one: a non-null cause cancels it
            // with the message "Engine failed" and that cause, and a null cause completes it
            // normally.
            18 -> {
                val cause = argument as Throwable?
                val logger = B4.S.a
                val job = captured as kotlinx.coroutines.CompletableJob
                if (cause != null) {
                    logger.k("Cancelling request because engine Job failed with error: $cause")
                    job.cancel("Engine failed", cause)
                } else {
                    logger.k("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
            }
            // Disposes the captured handle; the argument is not read.
            19 -> {
                (captured as kotlinx.coroutines.DisposableHandle).dispose()
                Unit
            }
            // c is an import alias for HttpRequestBuilder, and the job is its executionContext, so
            // the cast fails if that context is not a CompletableJob. A null cause completes the
            // job, and a non-null cause completes it exceptionally with that cause.
            20 -> {
                val cause = argument as Throwable?
                val job = (captured as c).executionContext as kotlinx.coroutines.CompletableJob
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                Unit
            }
            // Cancels the captured job with no cause, ignoring the argument.
            21 -> {
                (captured as kotlinx.coroutines.Job).cancel(null)
                Unit
            }
            22 -> {
                val descriptorBuilder = argument as ClassSerialDescriptorBuilder
                // Sets the descriptor's annotations to an empty list.
                descriptorBuilder.annotations = emptyList()
                Unit
            }
            // Builds a two-element descriptor: "type" as a String and "value" as a contextual
            // descriptor whose serial name embeds the base class's simple name. For example, a
            // base class Shape yields "kotlinx.serialization.Polymorphic<Shape>"; the holder's
            // annotations are then copied onto the descriptor.
            23 -> {
                val descriptorBuilder = argument as ClassSerialDescriptorBuilder
                String.serializer()
                descriptorBuilder.element("type", String.serializer().descriptor)
                val holder = captured as PolymorphicTypeSerializer<*>
                descriptorBuilder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + holder.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                descriptorBuilder.annotations = holder.annotations
                Unit
            }
            24 -> {
                val descriptorBuilder = argument as ClassSerialDescriptorBuilder
                @Suppress("UNCHECKED_CAST")
                val annotations = (captured as NamedValuesSerializer<*>).c as List<Annotation>
                descriptorBuilder.annotations = annotations
                Unit
            }
            // Renders one element as "name: serialName"; for example, index 0 named "id" with an
            // Int element gives "id: kotlin.Int".
            25 -> {
                val index = argument as Int
                val descriptor = captured as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            // Declares "first", "second" and "third" in that order from the serializer's a, b_3
            // and c descriptors, so element indexes 0, 1 and 2 follow that order.
            26 -> {
                val descriptorBuilder = argument as ClassSerialDescriptorBuilder
                val serializer = captured as O5.p0_2<*, *, *>
                descriptorBuilder.element("first", serializer.a.descriptor)
                descriptorBuilder.element("second", serializer.b_3.descriptor)
                descriptorBuilder.element("third", serializer.c.descriptor)
                Unit
            }
            27 -> {
                val node = argument as kotlinx.serialization.json.JsonElement
                val encoder = captured as Q5.s_2
                // The key is the last entry of encoder.a_5. last() throws NoSuchElementException
                // when a_5 is empty, and the cast requires that entry to be a String.
                encoder.O(encoder.a_5.last() as String, node)
                Unit
            }
            28 -> {
                val preferences = argument as MutablePreferences
                val store = captured as S2.i_2
                // Each set keeps only the current entry if present; sets without it are removed
                var kept = 0L
                // The current entry is taken from the wall clock once, so every set is checked
                // against the same value.
                val current = store.b(System.currentTimeMillis())
                // Only Set-valued entries are touched, and entries of other types stay. Example:
                // with current "x", {"x","y"} becomes the unmodifiable {"x"} and raises the count
                // to 1, while {"y"} is deleted.
                for (entry in preferences.asMap().entries) {
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as Preferences.Key<Set<String>>
                        val value = entry.value as Set<*>
                        if (value.contains(current)) {
                            val single = HashSet<String>(1)
                            Objects.requireNonNull(current)
                            require(single.add(current)) { "duplicate element: $current" }
                            preferences.set(key, Collections.unmodifiableSet(single))
                            kept += 1L
                        } else {
                            preferences.remove(key)
                        }
                    }
                }
                // The count key ends up holding the number of sets kept, or it is removed when
                // none were kept, so a zero count is never stored.
                val countKey = S2.i_2.c
                if (kept == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences.set(countKey, kept)
                }
                null
            }
            else -> {
                // Any other index treats the argument as a CorruptionException. It logs a warning
                // with that exception and returns a new c3.J_2 built from serializer.a.a(null) and
                // two nulls.
                val ex = argument as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                val serializer = captured as c3.K_2
                c3.J_2(serializer.a.a(null), null, null)
            }
        }
    }
}
