/*
 * Static helpers called from Java through @JvmStatic, covering several areas. They turn protobuf
 * Struct and Value trees into plain maps and lists, and map rendering task and task-bucket protos
 * to model objects and back. They also build a checked JSON format from the Json.Default settings,
 * read Ktor response bodies, and parse a model-asset JSON config and cache its file, plus small
 * conversions for timestamps, scale, pixels, code challenges, tracking URL maps, TTML styles and
 * serializer lookup. No state is shared; convertTaskBuckets feeds each bucket's lists through
 * convertTasks, collectTrackingUrls goes through addTrackingUrl, and createCodeChallenge first
 * checks isValidCodeVerifier. The file-level Suppress lets the code use members that are not
 * normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.convert


import android.content.Context
import android.util.Base64

import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import com.google.protobuf.Value
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.EventType
import com.ironsource.Wh
import com.moloco.sdk.internal.ortb.model.u_2

import crashshield.CrashShield

import download.FileDownloadTask

import io.bidmachine.AdContentType
import io.bidmachine.MediaAssetType
import io.bidmachine.TrackEventType
import io.bidmachine.internal.H_2
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.AdFormat
import io.bidmachine.rendering.model.EventAction as A_2
import io.bidmachine.rendering.model.ExecutionMode as C
import io.bidmachine.rendering.model.EventTaskBucketParams as y_2
import io.bidmachine.rendering.model.EventTaskParams as z
import io.bidmachine.util.asLong
import io.bidmachine.util.findByKey
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.charsets.decode

import json.JsonConfig
import json.JsonFormatBuilder
import json.JsonFormatImpl

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

import serialization.SerializerLookup
import serialization.internal.TypeArgumentsProvider

import modelasset.ModelAsset
import modelasset.ModelDirectory
import modelasset.ThresholdParser

import modules.classSerializers
import modules.polymorphicDefaultDeserializers
import modules.polymorphicDefaultSerializers
import modules.polymorphicSerializers

import reflection.TypeClasses

import kotlin.Result.Failure

import scale.ScaleMode
import scale.ScaleModeMappings

import serializers.SerializerCaches

import validation.PolymorphismValidator

import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.EnumMap

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.io.Source
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

import org.json.JSONException
import org.json.JSONObject

object CoroutineUtils {
    @JvmStatic
    fun throwIfFailed(value: Any?) {
        // Only a Result.Failure, the boxed form of a failed Result, triggers the rethrow. Any
        // other value, null included, returns silently. wrapFailure builds the same Failure type.
        if (value is Failure) {
            throw value.exception
        }
    }

    @JvmStatic
    fun Struct?.structToMap(): HashMap<String, Any>? {
        // A null Struct or one with no fields gives null, not an empty map, so callers must handle
        // null.
        if (this == null || fieldsCount <= 0) return null

        val out = HashMap<String, Any>()
        for ((key, value) in fieldsMap) {
            // Entries with an empty key are dropped whatever their value.
            if (key.isEmpty()) continue
            // Entries whose value converts to null are left out: the null kind, an empty list or
            // an empty nested struct. For example, {"a": {}, "b": 1} gives {"b": 1.0}.
            val mapped = value?.valueToObject() ?: continue
            out[key] = mapped
        }
        return out
    }

    @JvmStatic
    fun Value?.valueToObject(): Any? {
        if (this == null) return null
        return when (kindCase) {
            // Proto number values are doubles, so an integer such as 3 comes out as 3.0.
            Value.KindCase.NUMBER_VALUE -> numberValue
            Value.KindCase.STRING_VALUE -> stringValue
            Value.KindCase.BOOL_VALUE -> boolValue
            // Recurses through structToMap, so an empty nested struct becomes null and its key is
            // dropped by the caller.
            Value.KindCase.STRUCT_VALUE -> structValue.structToMap()
            Value.KindCase.LIST_VALUE -> {
                val list = listValue ?: return null
                // An empty list gives null, not an empty ArrayList.
                if (list.valuesCount <= 0) return null
                val result = ArrayList<Any>()
                for (item in list.valuesList) {
                    val mapped = item.valueToObject()
                    // Items that convert to null are skipped, so the list can shrink: [1, null,
                    // "x"] becomes [1.0, "x"].
                    if (mapped != null) {
                        result.add(mapped)
                    }
                }
                result
            }

            else -> null
        }
    }

    @JvmStatic
    fun createJson(builderAction: JsonFormatBuilder.() -> Unit): JsonFormatImpl {
        // Every builder setting starts from Json.Default's configuration, so only what
        // builderAction changes differs from the defaults.
        val from = Json.Default
        val builder = JsonFormatBuilder()
        val configuration = from.configuration
        builder.encodeDefaults = configuration.encodeDefaults
        builder.explicitNulls = configuration.explicitNulls
        builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
        builder.isLenient = configuration.isLenient
        builder.prettyPrint = configuration.prettyPrint
        // The default indent is kept so the checks below can tell whether the caller changed it.
        val defaultIndent = configuration.prettyPrintIndent
        builder.prettyPrintIndent = defaultIndent
        builder.classDiscriminator = configuration.classDiscriminator
        builder.classDiscriminatorMode = configuration.classDiscriminatorMode
        builder.useAlternativeNames = configuration.useAlternativeNames
        builder.allowStructuredMapKeys = configuration.allowStructuredMapKeys
        builder.serializersModule = from.serializersModule
        builder.builderAction()

        // Without pretty printing, a changed indent is rejected. With it, each indent character
        // must be a space, tab, CR or LF; for example an indent of "--" throws
        // IllegalArgumentException.
        if (!builder.prettyPrint) {
            if (builder.prettyPrintIndent != defaultIndent) {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
        } else if (builder.prettyPrintIndent != defaultIndent) {
            for (symbol in builder.prettyPrintIndent) {
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.prettyPrintIndent}"
                    )
                }
            }
        }

        // The configuration is built only after the indent checks pass. The positional arguments
        // must stay in JsonConfig's constructor order.
        val jsonConfiguration = JsonConfig(
            builder.encodeDefaults,
            builder.ignoreUnknownKeys,
            builder.isLenient,
            builder.allowStructuredMapKeys,
            builder.prettyPrint,
            builder.explicitNulls,
            builder.prettyPrintIndent,
            builder.classDiscriminator,
            builder.useAlternativeNames,
            builder.classDiscriminatorMode
        )
        val module = builder.serializersModule
        val json = JsonFormatImpl(jsonConfiguration, module)

        // Module checks run only for a non-empty module. The validator reads the final
        // configuration, so the builderAction overrides apply to it.
        if (module != EmptySerializersModule()) {
            val validator = PolymorphismValidator(jsonConfiguration)

            // A contextual entry needs a provider; like the loops below, it is only cast here.
            val contextualEntries = (module.classSerializers as Map<*, *>).entries.iterator()
            while (contextualEntries.hasNext()) {
                val entry = contextualEntries.next()
                // A contextual entry with a null provider throws NoWhenBranchMatchedException.
                if (entry.value == null) {
                    throw NoWhenBranchMatchedException()
                }
                entry.key as KClass<*>
            }

            // Every subclass registered under each polymorphic base is checked in turn.
            for ((base, subclasses) in module.polymorphicSerializers as Map<*, *>) {
                base as KClass<*>
                for ((actual, serializer) in subclasses as Map<*, *>) {
                    val actualClass = actual as KClass<*>
                    val actualSerializer = serializer as KSerializer<*>
                    val descriptor = actualSerializer.descriptor
                    val kind = descriptor.kind
                    // A subclass serializer must be concrete: polymorphic or contextual kinds
                    // throw.
                    if (kind is PolymorphicKind || kind == SerialKind.CONTEXTUAL) {
                        throw IllegalArgumentException(
                            "Serializer for ${actualClass.simpleName} can't be registered as a subclass for polymorphic serialization because its kind $kind is not concrete. To work with multiple hierarchies, register it as a base class."
                        )
                    }
                    // When the class discriminator is in use, the subclass must encode as a JSON
                    // object to hold the discriminator key, so lists, maps, primitives and enums
                    // are rejected.
                    val useClassDiscriminator = validator.useClassDiscriminator
                    if (useClassDiscriminator && (kind == StructureKind.LIST || kind == StructureKind.MAP ||
                                kind is PrimitiveKind || kind == SerialKind.ENUM)
                    ) {
                        throw IllegalArgumentException(
                            "Serializer for ${actualClass.simpleName} of kind $kind cannot be serialized polymorphically with class discriminator."
                        )
                    }
                    if (useClassDiscriminator) {
                        val elementsCount = descriptor.elementsCount
                        // Every property name is compared with the discriminator. With
                        // discriminator "type", a subclass that has a property named "type"
                        // throws.
                        for (index in 0 until elementsCount) {
                            val elementName = descriptor.getElementName(index)
                            if (elementName == validator.discriminator) {
                                throw IllegalArgumentException(
                                    "Polymorphic serializer for $actualClass has property '$elementName' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                )
                            }
                        }
                    }
                }
            }

            // Default serializer and deserializer providers are only cast, so an entry of the
            // wrong type fails with ClassCastException.
            for ((baseClass, defaultSerializerProvider) in module.polymorphicDefaultSerializers as Map<*, *>) {
                baseClass as KClass<*>
                defaultSerializerProvider as (Any) -> Any?
            }

            for ((baseClass, defaultDeserializerProvider) in module.polymorphicDefaultDeserializers as Map<*, *>) {
                baseClass as KClass<*>
                defaultDeserializerProvider as (String?) -> Any?
            }
        }
        // json was created before the checks but is returned only if all of them passed.
        return json
    }

    @JvmStatic
    fun List<Rendering.Phase.Event.Task>.convertTasks(
        animation: io.bidmachine.media3.exoplayer.dash.AnimationTiming?
    ): ArrayList<z> {
        // Output keeps input order. Tasks that are default instances or have unknown names are
        // skipped, not added as placeholders.
        val out = ArrayList<z>()

        for (proto in this) {
            // Identity comparison skips only the shared default instance, not a separately built
            // task with the same content.
            if (proto === Rendering.Phase.Event.Task.getDefaultInstance()) {
                continue
            }

            val name = proto.name ?: continue
            val action = when (name) {
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_START -> A_2.Start
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE -> A_2.Mute
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE -> A_2.UnMute
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK -> A_2.Track
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE -> A_2.Close
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP -> A_2.Skip
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN -> A_2.Open
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW -> A_2.Show
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE -> A_2.Hide
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS -> A_2.Progress
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE -> A_2.Schedule
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY -> A_2.LockVisibility
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY -> A_2.UnlockVisibility
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN -> A_2.NotifyOpen
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK -> A_2.SimulateClick
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET -> A_2.OpenPrivacySheet
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT -> A_2.Repeat
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> A_2.ToggleStateGroups
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND -> A_2.Expand
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE -> A_2.Collapse
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION -> A_2.RequestPermission
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK -> A_2.ReportClick
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_PLAY -> A_2.Play
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_PAUSE -> A_2.Pause
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_LAYOUT -> A_2.ChangeLayout
                Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_ACTIVITY -> A_2.ChangeActivity
                else -> {
                    // Any name outside the listed ones is handed to a_2.e as Wh(name, 11), and the
                    // trailing ?: continue drops the task.
                    io.bidmachine.core.a_2.e(Wh(name, 11))
                    null
                }
            } ?: continue

            val target = proto.target
            val value = proto.value

            // When no timing is passed in, animationEffect is ignored completely.
            // convertTaskBuckets passes null for the before and after tasks.
            val subAnimation = if (animation == null) {
                null
            } else {
                // The effect string is "+"-separated, with each segment as "type:arg:arg". For
                // example, "slide:<direction>:<target>+fade" gives two segments.
                val segments = proto.animationEffect
                    .lowercase()
                    .split("+")

                val effects = ArrayList<Any>()

                for (segment in segments) {
                    val configRaw = segment.lowercase()
                    val config = configRaw.split(":")

                    val effect = if (config.isEmpty()) {
                        io.bidmachine.core.a_2.e(com.facebook.n_2(configRaw, 4))
                        null
                    } else {
                        val type = config[0]
                        when (type) {
                            "slide" -> {
                                // A slide needs both a direction and a target. With fewer than
                                // three parts it reports H_2 with code 0 and the segment is
                                // dropped.
                                if (config.size < 3) {
                                    io.bidmachine.core.a_2.e(H_2(type, configRaw, 0))
                                    null
                                } else {
                                    val direction = config[1]
                                    // The direction is matched by findByKey against the
                                    // SlideDirection values; a miss reports H_2 with code 1.
                                    val motion = io.bidmachine.rendering.model.animation.effect.SlideDirection.values().findByKey(
                                        direction
                                    ) as io.bidmachine.rendering.model.animation.effect.SlideDirection?
                                    if (motion == null) {
                                        io.bidmachine.core.a_2.e(H_2(direction, configRaw, 1))
                                        null
                                    } else {
                                        val edge = config[2]
                                        // The target is matched the same way against
                                        // AnimationTarget; a miss reports code 2.
                                        val edgeValue = io.bidmachine.rendering.model.animation.effect.AnimationTarget.values().findByKey(
                                            edge
                                        ) as io.bidmachine.rendering.model.animation.effect.AnimationTarget?
                                        if (edgeValue == null) {
                                            io.bidmachine.core.a_2.e(H_2(edge, configRaw, 2))
                                            null
                                        } else {
                                            io.bidmachine.rendering.model.animation.effect.SlideEffect(motion, edgeValue)
                                        }
                                    }
                                }
                            }

                            "fade" -> io.bidmachine.rendering.model.animation.effect.FadeEffect().apply { alpha = 1.0f }

                            "layout" -> {
                                // Like "fade", which always uses alpha 1.0, "layout" ignores any
                                // further parts of its segment.
                                io.bidmachine.rendering.model.animation.effect.NoAnimationEffect()
                            }

                            else -> {
                                // An unknown effect type is reported through n_2 with code 5, and
                                // only that segment is lost.
                                io.bidmachine.core.a_2.e(com.facebook.n_2(type, 5))
                                null
                            }
                        }
                    }

                    if (effect != null) {
                        effects.add(effect)
                    }
                }

                // If no segment parsed, the task gets no animation rather than an empty one.
                // Otherwise c combines the bucket's timing with the parsed effects.
                if (effects.isEmpty()) {
                    null
                } else {
                    io.bidmachine.media3.exoplayer.source.chunk.c(animation, effects)
                }
            }

            // target and value are copied unchanged from the proto.
            out.add(z(action, target, value, subAnimation))
        }

        return out
    }

    @JvmStatic
    fun isFlagEnabled(bid: u_2): Boolean {
        // Returns true only when bid.d.c and its b are both non-null and that b's b is exactly
        // true. A null at any step gives false.
        val extension = bid.d.c
        if (extension != null) {
            val option = extension.b
            if (option != null) {
                return option.b == true
            }
        }
        return false
    }

    @JvmStatic
    fun addTrackingUrl(
        outMap: MutableMap<TrackEventType, MutableList<String>>,
        eventType: TrackEventType,
        url: String?
    ) {
        // Null or empty URLs are ignored. A type's list is created on its first URL with capacity
        // 1, and duplicates are kept. Two calls for Show with "u1" and "u2" give Show → [u1, u2].
        if (url != null && url.length != 0) {
            var urls = outMap[eventType]
            if (urls == null) {
                urls = ArrayList(1)
                outMap[eventType] = urls
            }
            urls.add(url)
        }
    }

    @JvmStatic
    fun convertTaskBuckets(buckets: List<Rendering.Phase.Event.TaskBucket>): ArrayList<y_2> {
        val out = ArrayList<y_2>()

        for (proto in buckets) {
            // Only the shared default bucket instance is skipped, through the null result checked
            // below.
            val map = if (proto === Rendering.Phase.Event.TaskBucket.getDefaultInstance()) {
                null
            } else {
                // The mode key is lowercased before lookup. An empty or unknown mode falls back to
                // Parallel.
                val mode = C.values().findByKey(proto.mode.lowercase()) as C? ?: C.Parallel
                val stateGroups = proto.stateGroupsList.toList()
                // Before and after tasks get a null timing, so only the main tasks can carry
                // animation effects.
                val beforeTasks = proto.beforeTasksList.convertTasks(null)
                val tasksList = proto.tasksList
                val animationTiming = proto.animationTiming

                // Timing is "delay:easing", with the delay in milliseconds. "300:ease-in" gives
                // 300 ms with ease-in, and an empty string gives no animation.
                val animation = if (animationTiming.isNotEmpty()) {
                    val parts = animationTiming.split(":")
                    val delay = parts
                        .getOrNull(0)
                        ?.trim()
                        ?.asLong
                        ?.toDuration(DurationUnit.MILLISECONDS)

                    // If the delay does not read as a Long after trimming, n_2 reports code 3 and
                    // none of this bucket's tasks are animated.
                    if (delay == null) {
                        io.bidmachine.core.a_2.e(com.facebook.n_2(animationTiming, 3))
                        null
                    } else {
                        // The easing name is the lowercased text before any "(", so
                        // "ease-in-out(0.4)" selects ease-in-out. The parameters are not used.
                        val easing = parts
                            .getOrNull(1)
                            ?.trim()
                            ?.run {
                                val easingLower = lowercase()
                                val paramsStart = easingLower.indexOf("(")

                                val easingType = if (paramsStart == -1) {
                                    easingLower
                                } else {
                                    easingLower.substring(0, paramsStart).trim()
                                }

                                when (easingType) {
                                    "ease-in-out" -> io.bidmachine.media3.exoplayer.trackselection.EasingAndValueReader(9)
                                    "ease-in" -> io.bidmachine.media3.exoplayer.source.chunk.EaseInOrOutEasing(9)
                                    "ease-out" -> io.bidmachine.media3.exoplayer.source.chunk.EaseInOrOutEasing(10)
                                    "linear" -> io.bidmachine.media3.exoplayer.trackselection.EasingAndValueReader(10)
                                    else -> {
                                        // An unknown easing reports H_2 with code 3. The ?: below
                                        // then substitutes EaseInOrOutEasing(10), the same as for
                                        // a missing easing, so "300" acts like "300:ease-out".
                                        io.bidmachine.core.a_2.e(H_2(easingType, easingLower, 3))
                                        null
                                    }
                                }
                            }
                            ?: io.bidmachine.media3.exoplayer.source.chunk.EaseInOrOutEasing(10)
                        io.bidmachine.media3.exoplayer.dash.AnimationTiming(easing, delay)
                    }
                } else {
                    null
                }

                // All main tasks of the bucket share this one timing object.
                val tasks = tasksList.convertTasks(animation)
                val afterTasks = proto.afterTasksList.convertTasks(null)
                y_2(mode, stateGroups, beforeTasks, tasks, afterTasks)
            }

            if (map != null) {
                out.add(map)
            }
        }

        return out
    }

    @JvmStatic
    suspend fun HttpResponse.getByteChannel(): ByteReadChannel {
        // Passes a full KType when typeOf works; if it throws, the TypeInfo carries only the
        // class.
        val typeInfo = TypeInfo(
            ByteReadChannel::class,
            try {
                typeOf<ByteReadChannel>()
            } catch (e: Throwable) {
                null
            }
        )
        // The cast throws if the body comes back null, so callers get a ByteReadChannel or an
        // exception.
        return call.bodyNullable(typeInfo) as ByteReadChannel
    }

    @JvmStatic
    suspend fun HttpResponse.readSource(charset: Charset): String {
        // The response's own charset takes priority; the argument is only the fallback.
        @Suppress("NAME_SHADOWING") val charset = charset() ?: charset
        // The decoder uses the resolved charset, so a charset declared on the response overrides
        // the argument.
        val decoder = charset.newDecoder()
        val typeInfo = TypeInfo(
            Source::class,
            try {
                typeOf<Source>()
            } catch (e: Throwable) {
                null
            }
        )
        // The body is read as a kotlinx-io Source, and decode turns all of it into one String.
        val input = call.bodyNullable(typeInfo) as Source
        return decoder.decode(input)
    }

    @JvmStatic
    fun parseAssetConfig(detail: JSONObject?): ModelAsset? {
        // Returns null for a null detail and for any Exception while reading the required keys.
        if (detail == null) return null
        try {
            // use_case, asset_uri, version_id and thresholds are required: getString, getInt and
            // getJSONArray throw when they are missing, and the outer catch turns that into null.
            val useCase = detail.getString("use_case")
            val assetUri = detail.getString("asset_uri")
            // rules_uri is optional and defaults to null.
            val rulesUri = detail.optString("rules_uri", null)
            val versionId = detail.getInt("version_id")
            val parser = ThresholdParser.INSTANCE
            val jsonArray = detail.getJSONArray("thresholds")
            // If CrashShield marks either the ThresholdParser class or its instance as crashing,
            // thresholds are left null instead of parsed.
            val thresholds: FloatArray? = if (!CrashShield.isObjectCrashing(ThresholdParser::class.java)) {
                try {
                    if (!CrashShield.isObjectCrashing(parser) && jsonArray != null) {
                        try {
                            // The array has the JSON array's length; entries that throw
                            // JSONException stay at 0.0f.
                            val values = FloatArray(jsonArray.length())
                            val length = jsonArray.length()
                            for (index in 0 until length) {
                                try {
                                    // A non-numeric string throws NumberFormatException, which is
                                    // not a JSONException. It reaches the Throwable catch, so
                                    // ["0.5","x"] gives null thresholds while the asset is still
                                    // built.
                                    values[index] = jsonArray.getString(index).toFloat()
                                } catch (_: JSONException) {
                                }
                            }
                            values
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(parser, e)
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ThresholdParser::class.java, e)
                    null
                }
            } else {
                null
            }

            // The asset is built even when thresholds is null.
            return ModelAsset(useCase, assetUri, rulesUri, versionId, thresholds)
        } catch (_: Exception) {
        }

        return null
    }

    @JvmStatic
    fun List<z>.toTaskProtos(): ArrayList<Rendering.Phase.Event.Task> {
        // This is the reverse of convertTasks' name mapping. The when has no else, so every action
        // needs a branch. Animation effects are not written back.
        return this.map {
            val builder = Rendering.Phase.Event.Task.newBuilder()
                .setName(
                    when (it.action) {
                        A_2.Track -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK
                        A_2.Open -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN
                        A_2.NotifyOpen -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN
                        A_2.Skip -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP
                        A_2.Close -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE
                        A_2.Mute -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE
                        A_2.UnMute -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE
                        A_2.Repeat -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT
                        A_2.Show -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW
                        A_2.Hide -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE
                        A_2.Progress -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS
                        A_2.Schedule -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE
                        A_2.Start -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_START
                        A_2.LockVisibility -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY
                        A_2.UnlockVisibility -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY
                        A_2.SimulateClick -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK
                        A_2.OpenPrivacySheet -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET
                        A_2.ToggleStateGroups -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS
                        A_2.Expand -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND
                        A_2.Collapse -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE
                        A_2.RequestPermission -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION
                        A_2.ReportClick -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK
                        A_2.Play -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PLAY
                        A_2.Pause -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PAUSE
                        A_2.ChangeLayout -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_LAYOUT
                        A_2.ChangeActivity -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_ACTIVITY
                    }
                )
                .setTarget(it.target)

            // This it is the value, not the task. A null value leaves the proto value unset,
            // otherwise its toString() is stored.
            it.value?.let { builder.setValue(it.toString()) }

            builder.build()
        }.toCollection(ArrayList())
    }

    @JvmStatic
    fun checkNonNegative(value: Long, name: String) {
        // Zero passes. checkNonNegative(-1, "delay") throws IllegalArgumentException with "delay
        // (-1) must be >= 0".
        require(value >= 0) { "$name ($value) must be >= 0" }
    }

    @JvmStatic
    fun requireNotNull(value: Any?, message: String) {
        if (value == null) {
            // Throws NullPointerException, not IllegalArgumentException, with the caller's
            // message.
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun compareDurations(left: ComparableTimeMark, right: ComparableTimeMark): Int {
        // The result follows the sign of left minus right, compared against zero.
        val difference = left.minus(right)
        // Gives a negative, zero or positive Int, so it can serve as a comparator body.
        return difference.compareTo(Duration.ZERO)
    }

    @JvmStatic
    fun computeScale(
        width: Int,
        height: Int,
        containerWidth: Int,
        containerHeight: Int,
        mode: Int
    ): Double {
        // The divisions are in Double, so a zero width or height gives Infinity or NaN instead of
        // throwing.
        val scaleX = containerWidth.toDouble() / width
        val scaleY = containerHeight.toDouble() / height

        // mode is an enum passed by its int form
        return when (ScaleModeMappings.MAPPING[ScaleMode.ordinalOf(mode)]) {
            // For a 200x100 image in a 400x300 container, scaleX is 2.0 and scaleY is 3.0. Mapping
            // 1 picks 3.0 and mapping 2 picks 2.0; any other mapping throws
            // NoWhenBranchMatchedException.
            1 -> maxOf(scaleX, scaleY)
            2 -> minOf(scaleX, scaleY)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun io.bidmachine.AdFormat.toAdFormatProto(): AdFormat.Builder {
        // Returns the unbuilt builder so callers can add more fields. A format that matches no
        // branch leaves it empty.
        val builder = AdFormat.newBuilder()
        when (this) {
            is io.bidmachine.AdFormat.Banner -> builder.setBanner(
                AdFormat.Banner.newBuilder()
                    .setWidth(bannerAdSize.width)
                    .setHeight(bannerAdSize.height)
                    .setIsAdaptive(bannerAdSize.isAdaptive)
                    .build()
            )

            is io.bidmachine.AdFormat.Interstitial -> builder.setInterstitial(
                AdFormat.Interstitial.newBuilder()
                    .setHasBanner(adContentType == AdContentType.All || adContentType == AdContentType.Static)
                    .setHasVideo(adContentType == AdContentType.All || adContentType == AdContentType.Video)
                    .build()
            )

            is io.bidmachine.AdFormat.Rewarded -> builder.setRewarded(
                AdFormat.Rewarded.newBuilder()
                    .setHasBanner(adContentType == AdContentType.All || adContentType == AdContentType.Static)
                    .setHasVideo(adContentType == AdContentType.All || adContentType == AdContentType.Video)
                    .build()
            )

            is io.bidmachine.AdFormat.Native -> builder.setNative(
                AdFormat.Native.newBuilder()
                    .setHasVideo(
                        MediaAssetType.isAll(mediaAssetTypes) || mediaAssetTypes.contains(
                            MediaAssetType.Video
                        )
                    )
                    .setHasIcon(
                        MediaAssetType.isAll(mediaAssetTypes) || mediaAssetTypes.contains(
                            MediaAssetType.Icon
                        )
                    )
                    .setHasImage(
                        MediaAssetType.isAll(mediaAssetTypes) || mediaAssetTypes.contains(
                            MediaAssetType.Image
                        )
                    )
                    .build()
            )
        }
        // For interstitial and rewarded formats, All sets both flags, Static sets only hasBanner
        // and Video sets only hasVideo. For native, isAll sets all three flags; otherwise each
        // flag follows membership.
        return builder
    }

    @JvmStatic
    fun wrapFailure(exception: Throwable): Failure = Failure(exception)

    @JvmStatic
    fun Waterfall.Result.EstimatedPrice?.encodePriceBase64(): String? {
        // A null price gives null. Any failure while serializing or encoding also gives null
        // through runCatching.
        if (this == null) return null

        return runCatching {
            val bytes = toByteArray()
            // NO_WRAP keeps the Base64 text on one line.
            val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
            encoded
        }.getOrNull()

    }

    @JvmStatic
    fun cacheAsset(
        master: ModelAsset,
        slaves: ArrayList<*>
    ) {
        // Asset files are named "<useCase>_<versionId>" inside ModelDirectory.
        val useCase = master.useCase
        val cacheDir = ModelDirectory.getDirectory()
        val versionId = master.versionId

        cacheDir?.listFiles()?.takeIf { it.isNotEmpty() }?.forEach { existingAsset ->
            val file = existingAsset.name
            // Files of this use case from other versions are deleted. With use case "x" and
            // version 3, "x_2" is deleted and "x_3" is kept.
            if (file.startsWith(useCase, false) && !file.startsWith("${useCase}_$versionId", false)) {
                existingAsset.delete()
            }
        }

        // Wh(slaves, 9) receives the asset file through its b method, either right away or after
        // the download.
        val onCacheRequest = Wh(slaves, 9)
        val assetUri = master.assetUri
        val assetFile = File(ModelDirectory.getDirectory(), "${master.useCase}_$versionId")
        // If there is no URI or the file already exists, b gets the file at once; otherwise
        // FileDownloadTask downloads into that path first.
        if (assetUri == null || assetFile.exists()) {
            onCacheRequest.b(assetFile)
        } else {
            FileDownloadTask(assetUri, assetFile, onCacheRequest).execute()
        }
    }

    @JvmStatic
    fun Float.pxToDp(context: Context): Int {
        // Divides by the display density and adds 0.5 before truncating, which rounds non-negative
        // values to the nearest integer. At density 2.0, 30px gives 15 and 31px gives 16.
        return (this / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun isValidCodeVerifier(codeVerifier: String?): Boolean {
        // Requires 43 to 128 characters, all matching the pattern of
        // letters, digits and "-._~". Null or empty gives false.
        return !(codeVerifier == null || codeVerifier.length == 0) && codeVerifier.length >= 43 &&
                codeVerifier.length <= 128 && Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
    }

    @JvmStatic
    fun createCodeChallenge(codeVerifier: String): String {
        // Invalid verifiers throw o_2 before any hashing.
        if (!isValidCodeVerifier(codeVerifier)) {
            throw com.facebook.o_2("Invalid Code Verifier.")
        }
        try {
            // US-ASCII is enough because validation allows only ASCII characters.
            val bytes: ByteArray = codeVerifier.toByteArray(Charsets.US_ASCII)
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(bytes, 0, bytes.size)
            val digest = messageDigest.digest()
            // The 32-byte SHA-256 digest becomes 43 URL-safe Base64 characters, with no padding
            // and no line breaks.
            return Base64.encodeToString(
                digest,
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            )
        } catch (e: Exception) {
            // Any digest or encoding failure is rethrown wrapped in o_2.
            throw com.facebook.o_2(e)
        }
    }

    @JvmStatic
    val HttpResponse.engine: HttpClientEngine get() = call.client.engine

    @JvmStatic
    fun millisToTimestamp(millis: Long): Timestamp {
        val divider = 1000L
        // For non-negative millis, 1500 gives seconds 1 and nanos 500,000,000.
        return Timestamp.newBuilder()
            .setSeconds(millis / divider)
            .setNanos((millis % divider).toInt() * 1000000)
            .build()
    }

    @JvmStatic
    fun collectTrackingUrls(outMap: EnumMap<TrackEventType, MutableList<String>>, events: List<Ad.Event>?) {
        // A null or empty list adds nothing.
        if (events != null && !events.isEmpty()) {
            for (event in events) {
                // Impressions map to Show explicitly. Other events go through fromNumber on the
                // raw type number, and a null result skips the event.
                val type = if (event.type == EventType.EVENT_TYPE_IMPRESSION) {
                    TrackEventType.Show
                } else {
                    TrackEventType.fromNumber(event.typeValue)
                } ?: continue
                // addTrackingUrl drops null or empty URLs, so events without a URL leave no entry.
                addTrackingUrl(outMap, type, event.url)
            }
        }
    }

    @JvmStatic
    fun resolveStyle(
        style: io.bidmachine.media3.extractor.text.ttml.g?,
        styleIds: Array<String>?,
        globalStyles: Map<String, io.bidmachine.media3.extractor.text.ttml.g>
    ): io.bidmachine.media3.extractor.text.ttml.g? {
        // With no style, null ids give null. One id returns the global entry itself, which is null
        // when the id is missing. Several ids merge into a new g in array order, and an empty
        // array returns null.
        if (style == null) {
            if (styleIds == null) {
                return null
            }
            if (styleIds.size == 1) {
                return globalStyles[styleIds[0]]
            }
            if (styleIds.size > 1) {
                val merged = io.bidmachine.media3.extractor.text.ttml.g()
                for (id in styleIds) {
                    merged.a(globalStyles[id])
                }
                return merged
            }
        } else {
            // A given style is merged into in place and returned, so the caller's object changes.
            if (styleIds != null && styleIds.size == 1) {
                style.a(globalStyles[styleIds[0]])
                return style
            }
            if (styleIds != null && styleIds.size > 1) {
                for (id in styleIds) {
                    style.a(globalStyles[id])
                }
            }
        }
        return style
    }

    @JvmStatic
    fun secondsToTimestamp(seconds: Long): Timestamp {
        // Nanos are always 0, so any sub-second part must be handled by the caller.
        return Timestamp.newBuilder().setSeconds(seconds).setNanos(0).build()
    }

    @JvmStatic
    fun serializerFor(
        module: SerializersModule, type: KType, failOnMissing: Boolean
    ): KSerializer<*>? {
        // Caches are checked first and a fresh lookup runs only on a miss. The fresh result is not
        // stored in a cache here.
        val rootClass = TypeClasses.classOf(type)
        val isNullable = type.isMarkedNullable

        // Every type argument must have a concrete type; a star projection throws.
        val arguments = type.arguments.map {
            it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${it.type}")
        }

        val cached: KSerializer<*>? = if (arguments.isEmpty()) {
            // For an interface with a contextual serializer in the module, the cache is bypassed
            // so the module's entry is used.
            if (TypeClasses.isInterface(rootClass) && module.getContextual(rootClass) != null) null
            else if (!isNullable) SerializerCaches.serializerCache.get(rootClass)
            else SerializerCaches.nullableSerializerCache.get(rootClass)
        } else {
            // Parametrized caches are keyed by class and argument types. A Failure result counts
            // as a miss.
            val result: Any? = if (!isNullable) {
                SerializerCaches.parametrizedSerializerCache.getParametrized(rootClass, arguments)
            } else {
                SerializerCaches.nullableParametrizedSerializerCache.getParametrized(rootClass, arguments)
            }
            (if (result is Failure) null else result) as KSerializer<*>?
        }
        if (cached != null) {
            return cached
        }

        val serializer: KSerializer<*>? = if (arguments.isEmpty()) {
            // For a type without arguments, the order is: the class's own serializer, then the
            // module's contextual one, then PolymorphicSerializer for an interface, otherwise
            // null.
            SerializerLookup.classSerializer(rootClass) ?: module.getContextual(rootClass) ?: run {
                if (TypeClasses.isInterface(rootClass)) PolymorphicSerializer(rootClass) else null
            }
        } else {
            // Argument serializers are resolved first. If that returns null, the whole lookup
            // returns null and failOnMissing is passed through.
            val argumentSerializers = SerializerLookup.serializersForTypes(module, arguments, failOnMissing)
                ?: return null
            SerializerLookup.parametrizedSerializerOrNull(rootClass, argumentSerializers, TypeArgumentsProvider(arguments, 1))
                ?: module.getContextual(rootClass, argumentSerializers) ?: run {
                    if (TypeClasses.isInterface(rootClass)) PolymorphicSerializer(rootClass) else null
                }
        }
        if (serializer != null) {
            // Fresh lookups are wrapped with nullable here. Cache hits for nullable types already
            // came from the nullable caches.
            if (isNullable) {
                return (serializer as KSerializer<Any>).nullable
            }
            return serializer
        }
        return null
    }
}
