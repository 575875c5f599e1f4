/*
 * Bundles many unrelated one-argument functions into one class: the integer caseId picked at
 * construction selects which branch of invoke runs, so a single type can stand in for any
 * Function1 the program needs. Each branch casts the untyped input to the type it expects and then
 * formats, converts, configures or forwards it. Branches return either a computed value or Unit
 * for side-effect-only work. No state is shared between instances, and caseId never changes after
 * construction, so every call on an instance runs the same branch.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.http

import io.ktor.client.HttpClientConfig as ClientConfig
import app.collections.CaseInsensitiveKey
import app.collections.MapEntry
import app.config.ClientOptions
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import app.dispatch.DispatchSupplier
import app.json.DeferredDescriptor
import kotlinx.serialization.json.JsonBuilder as JsonSettings
import app.plugins.RequestPlugin
import app.plugins.ResponsePlugin
import io.ktor.client.plugins.UserAgentConfig
import app.reflection.ClassInfo
import app.serialization.JsonText
import kotlinx.serialization.PolymorphicSerializer as KClassSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import app.sessions.SessionConfigs
import app.text.CaseInsensitiveKeys
import app.util.Helpers
import android.os.Build
import android.util.Log
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.datastore.core.CorruptionException
import com.ironsource.Bd
import com.ironsource.La
import com.ironsource.T2_2
import com.ironsource.U0_2
import com.ironsource.U3_2
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper
import com.ironsource.u_2
import com.ironsource.xb
import com.moloco.sdk.internal.ortb.model.h0_2
import com.moloco.sdk.internal.r_2
import kotlinx.serialization.json.JsonElement as b
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * caseId is fixed for the instance's life; values 0 to 28 select named branches and any other
 * value, negative ones included, falls to the else branch.
 */
class DispatchFunction (open val caseId: Int) : Function1<Any?, Any?> {

    // Creates the function that fills in request headers.
    constructor(options: ClientOptions) : this(25)

    /**
     * Every branch casts input without checking it, so passing the wrong type for the chosen case
     * throws ClassCastException rather than returning null.
     */
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
                val output = input as Pair<*, *>
                val first = output.first as String
                // Renders a key/value pair as query-style text: ("q", "x") gives "q=x", while
                // ("flag", null) gives just "flag" with no equals sign.
                return if (output.second != null) "$first=${output.second}" else first
            }

            1 -> {
                val output = input as CharSequence
                return output.length
            }

            2 -> {
                val holder = input as TextHolder
                return holder.text.length
            }

            3 -> {
                val subclass = input as KClass<Any>
                // Looks up a compile-time serializer first; only when none exists and ClassInfo
                // reports the class as polymorphic does it build a PolymorphicSerializer,
                // otherwise it returns null.
                return subclass.serializerOrNull() ?: if (ClassInfo.isPolymorphic(subclass)) {
                    KClassSerializer(subclass)
                } else {
                    null
                }
            }

            4 -> {
                val subclass = input as KClass<Any>
                // Same lookup as case 3, but a found serializer is wrapped to also accept null;
                // the safe call keeps a missing serializer as null instead of wrapping it.
                return (subclass.serializerOrNull() ?: if (ClassInfo.isPolymorphic(subclass)) {
                    KClassSerializer(subclass)
                } else {
                    null
                })?.nullable
            }

            5 -> {
                val (key, value) = input as Map.Entry<*, *>
                // Turns an entry keyed by CaseInsensitiveKey back into one keyed by its raw
                // content, keeping the value; case 6 is the reverse mapping.
                return MapEntry((key as CaseInsensitiveKey).content, value)
            }

            6 -> {
                val (key, value) = input as Map.Entry<*, *>
                return MapEntry(CaseInsensitiveKeys.caseInsensitive(key as String), value)
            }

            7 -> {
                val output = input as CaseInsensitiveKey
                return output.content
            }

            8 -> {
                val output = input as String
                return CaseInsensitiveKeys.caseInsensitive(output)
            }

            9 -> {
                val output = input as DescriptorBuilder
                return Unit
            }

            10 -> {
                val output = input as DescriptorBuilder
                // Elements are added in this order, so they get indices 0 to 4 in the descriptor;
                // each child descriptor is wrapped in DeferredDescriptor and supplied by
                // DispatchSupplier cases 20 to 24, one per element.
                output.element(
                    "JsonPrimitive",
                    DeferredDescriptor(DispatchSupplier(20))
                )
                output.element(
                    "JsonNull",
                    DeferredDescriptor(DispatchSupplier(21))
                )
                output.element(
                    "JsonLiteral",
                    DeferredDescriptor(DispatchSupplier(22))
                )
                output.element(
                    "JsonObject",
                    DeferredDescriptor(DispatchSupplier(23))
                )
                output.element(
                    "JsonArray",
                    DeferredDescriptor(DispatchSupplier(24))
                )
                return Unit
            }

            11 -> {
                val (key, value) = input as Map.Entry<*, *>
                val name = key as String
                val element = value as b
                // The key is written through JsonText.appendString, then a colon, then the
                // element's own toString output, giving one member of an object's text.
                return buildString {
                    JsonText.appendString(this, name)
                    append(':')
                    append(element)
                }
            }

            12 -> {
                val exception = input as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                // Logs the corruption and hands back SessionConfigs.DEFAULT as the replacement
                // value, so reading the store yields defaults instead of propagating the
                // exception.
                return SessionConfigs.DEFAULT
            }

            13 -> {
                val output = input as U0_2
                // Cases 13 to 19 only cast the input and return the named static call's result
                // unchanged.
                return Bd.b(output)
            }

            14 -> {
                val output = input as La
                return La.b(output)
            }

            15 -> {
                val output = input as JSONObject
                return T2_2.b(output)
            }

            16 -> {
                val output = input as AdapterBaseWrapper
                return U3_2.c(output)
            }

            17 -> {
                val output = input as JSONObject
                return u_2.d(output)
            }

            18 -> {
                val output = input as JSONObject
                return u_2.c(output)
            }

            19 -> {
                val output = input as Map.Entry<*, *>
                return xb.b(output)
            }

            20 -> {
                val output = input as ClientConfig<*>
                // The same configuration block is used for both plugins, and both are installed on
                // the client config passed in.
                output.install(
                    RequestPlugin.KEY,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.a_2(18)
                )
                output.install(
                    ResponsePlugin.KEY,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.a_2(18)
                )
                return Unit
            }

            21 -> {
                val output = input as UserAgentConfig
                // The nested value is cast to String; if it is not one, ClassCastException is
                // thrown before agent is assigned.
                val value =
                    (com.moloco.sdk.xenoss.sdkdevkit.android.core.a_2.a.value as com.moloco.sdk.xenoss.sdkdevkit.android.core.b).a.value as String
                output.agent = value
                return Unit
            }

            22 -> {
                val output = input as h0_2?
                return output?.let {
                    // A null input does not give a null result: r_2.g is then called with
                    // r_2.a.value cast to h0_2 instead; case 23 behaves identically.
                    r_2.g(
                        it
                    )
                } ?: r_2.g(r_2.a.value as h0_2)
            }

            23 -> {
                val output = input as h0_2?
                return output?.let {
                    r_2.g(
                        it
                    )
                } ?: r_2.g(r_2.a.value as h0_2)
            }

            24 -> {
                val output = input as JsonSettings
                return output.run {
                    // Lenient parsing accepts loosely formatted JSON, and ignoring unknown keys
                    // skips properties with no matching field instead of failing decoding; the
                    // lambda's result is Unit.
                    isLenient = true
                    ignoreUnknownKeys = true
                }
            }

            25 -> {
                val output = input as RequestHeaders
                val release = Build.VERSION.RELEASE
                // The device's OS release string is read at call time and passed along with the
                // headers object to Helpers.applyHeaders.
                Helpers.applyHeaders(output, release)
                return Unit
            }

            26 -> {
                val receiver = input as SemanticsPropertyReceiver
                // The same string is used for both properties, so accessibility services and UI
                // tests address the same node by one name.
                receiver.contentDescription = "Watermark Overlay"
                receiver.testTag = "Watermark Overlay"
                return Unit
            }

            27 -> {
                val output = input as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                return Unit
            }

            28 -> {
                val output = input as String
                return Unit
            }

            else -> {
                val output = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d
                return Unit
            }
        }
    }
}
