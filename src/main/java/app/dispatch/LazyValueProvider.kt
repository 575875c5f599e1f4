/*
 * Computes on demand a value selected by kind from one stored target. Most branches call a static
 * helper or a method on the cast target. Others build kotlinx.serialization descriptors, make a
 * random UUID string, look up the power service, or set a debug flag from a system property.
 * Nothing is cached, so each call recomputes. Any unlisted kind, including a negative one, takes
 * the last branch, which reads a nullable property and falls back to a call when it is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dispatch

import android.content.Context
import android.os.PowerManager
import android.text.TextUtils

import com.chartboost.sdk.impl.nd
import com.inmobi.media.Ee
import com.inmobi.media.Fa
import com.inmobi.media.H1_2
import com.inmobi.media.Id
import com.inmobi.media.J3_2
import com.inmobi.media.Ol
import com.inmobi.media.V2_2
import com.inmobi.media.bc
import com.inmobi.media.fe
import com.inmobi.media.gq
import com.inmobi.media.ib
import com.inmobi.media.kp
import com.inmobi.media.s3_2
import com.inmobi.media.t2_2
import com.inmobi.media.w6
import com.inmobi.media.wi
import com.inmobi.media.xi
import com.ironsource.B2_2
import com.ironsource.Bc
import com.ironsource.Mb
import com.ironsource.Zb
import com.ironsource.i6

import descriptors.ContextAwareDescriptor
import ids.UuidProvider
import internals.DescriptorUtils
import internals.typeParameterDescriptors
import serializers.NamedValuesSerializer
import serializers.PolymorphicTypeSerializer

import java.util.UUID

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind as PolymorphicKinds
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl as BuiltSerialDescriptor
import kotlinx.serialization.descriptors.StructureKind as StructureKinds
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Computes the value selected by kind from the target object. */
public class LazyValueProvider(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> com.inmobi.media.C0_2.b(target as com.inmobi.media.C0_2)
            1 -> Ee.a(target as Ee)
            2 -> H1_2.a(target as H1_2)
            3 -> Id.a(target as Id)
            4 -> J3_2.b(target as s3_2)
            5 -> com.inmobi.media.N0_2.a(target as com.inmobi.media.N0_2)
            6 -> Ol.a(target as Fa)
            7 -> V2_2.a(target as V2_2)
            8 -> bc.a(target as bc)
            9 -> fe.a(target as fe)
            10 -> gq.a(target as gq)
            11 -> ib.d(target as ib)
            12 -> kp.a(target as kp)
            13 -> t2_2.e(target as t2_2)
            14 -> w6.a(target as w6)
            15 -> xi.b(target as wi)
            16 -> (target as nd).b()
            17 -> {
                val serializer = target as PolymorphicTypeSerializer<*>
                // Builds an open polymorphic descriptor with no type parameters, filled by the
                // builder bound to this serializer. It then wraps the descriptor with the
                // serializer's base class.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    *arrayOf<SerialDescriptor>(),
                    builder = CapturedValueFunction1(serializer, 23) as ClassSerialDescriptorBuilder.() -> Unit
                )
                ContextAwareDescriptor(descriptor, serializer.baseClass)
            }
            18 -> {
                val descriptor = target as BuiltSerialDescriptor
                // The hash combines the descriptor with its type parameter descriptors, so the
                // type parameters contribute to the result.
                DescriptorUtils.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
            }
            // Builds an object-kind descriptor named kotlin.Unit, with no type parameters, using
            // the builder bound to the target serializer.
            19 -> buildSerialDescriptor(
                "kotlin.Unit",
                StructureKinds.OBJECT,
                *arrayOf<SerialDescriptor>(),
                builder = CapturedValueFunction1(target as NamedValuesSerializer<*>, 24) as ClassSerialDescriptorBuilder.() -> Unit
            )
            20 -> {
                // The target is only checked by the cast. The result is a new random UUID string
                // on each call, unrelated to the target's state.
                target as UuidProvider
                UUID.randomUUID().toString()
            }
            21 -> B2_2.R(target as B2_2)
            22 -> Bc.c(target as Bc)
            23 -> Mb.O0(target as Mb)
            24 -> Zb.M(target as Zb)
            25 -> i6.O(target as i6)
            // "power" is the Context.POWER_SERVICE name. The receiver's c field must hold a
            // Context, or the cast throws.
            26 -> ((target as com.moloco.sdk.acm.services.f).c as Context).getSystemService("power") as PowerManager
            27 -> {
                // Internal logging is on only when the debug system property parses as true.
                val config = target as com.google.firebase.b
                config.b = java.lang.Boolean.parseBoolean(
                    try {
                        // SystemProperties is reached by reflection. A missing class, a missing
                        // method or any other exception yields null.
                        val clazz = Class.forName("android.os.SystemProperties")
                        val m = clazz.getMethod("get", java.lang.String::class.java)
                        val internalLoggingRaw = m.invoke(null, "debug.moloco.internal_logging") as? String
                        // An empty or non-string value also yields null, and parseBoolean(null) is
                        // false. Only a case-insensitive "true" turns logging on: "TRUE" gives
                        // true, and "1" gives false.
                        if (!TextUtils.isEmpty(
                            internalLoggingRaw
                        )
                        ) {
                            internalLoggingRaw
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                )
                // The branch returns Unit; its only effect is the field write.
                Unit
            }
            // The call goes through the receiver's a field, which this branch reads without a null
            // check.
            28 -> (target as com.moloco.sdk.internal.g).a.i()
            else -> (target as com.moloco.sdk.internal.ilrd.q_2).b_3?.a
                ?: androidx.media3.container.a_2.i("toString(...)")
        }
    }
}
