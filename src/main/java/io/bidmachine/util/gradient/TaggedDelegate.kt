/*
 * Implements several single-method interfaces in one class around a mutable delegate and an
 * integer kind. Each method casts delegate to the type it needs, so a method works only on an
 * instance built with the matching constructor, and any other delegate makes the cast throw. The
 * secondary constructors set both fields, for example a Shader for getShader, a ByteBuffer slice
 * for zzb and zza, and t3.f(0) for d. For breadcrumbs, a must run before onEvent: a stores the
 * handler, and onEvent serializes through serializeEvent and logs through that handler.
 * findReusableBitmap, buildCacheKey and createResult work with Coil memory cache keys and their
 * coil# extras.
 */
package io.bidmachine.util.gradient

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import coil.memory.MemoryCache
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import io.bidmachine.core.Logs
import io.bidmachine.utils.data.IntegerParser
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.EnumMap
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import m2.o0_2
import m2.p0_2
import m2.q0_2
import m2.s0_2
import m2.z

// One shared implementation for several small adapters; the constructor used decides what [delegate] holds.
class TaggedDelegate(var delegate: Any?, val kind: Int) :
    ShaderProvider,
    IntegerParser,
    j2.e,
    e4.b,
    OnUserEarnedRewardListener,
    q.g,
    m3.d,
    z2.a_2,
    BreadcrumbSource,
    AnalyticsEventLogger {

    /**
     * The bundle is forwarded unchanged with the fixed strings "clx" and "_ae"; the delegate must
     * be a t2.b.
     */
    override fun B(bundle: Bundle) {
        (delegate as t2.b).a("clx", "_ae", bundle)
    }

    /**
     * Replaces the delegate with the handler, so later onEvent calls log through it; passing null
     * turns onEvent into a no-op. The message is written only when DEBUG (3) is loggable for the
     * tag.
     */
    override fun a(handler: com.google.firebase.crashlytics.internal.common.l_2?) {
        delegate = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * The flag is ignored; every call returns the same Shader given to the Shader constructor.
     */
    override fun getShader(flag: Boolean): Shader {
        return delegate as Shader
    }

    override fun c(value: Int) {
    }

    /**
     * Any format other than 15 throws with the format's name. For example, "012345678905" becomes
     * "0012345678905" and is passed with format 8 to the t3.f delegate that the kind-15
     * constructor creates.
     */
    override fun d(contents: String?, format: Int, hints: EnumMap<*, *>?): p3.b {
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + com.mbridge.msdk.video.bt.component.e.z(format))
        } else {
            // UPC-A is encoded as EAN-13 with a leading zero.
            val fakeContents = "0$contents"
            return (delegate as t3.f).d(fakeContents, 8, hints)
        }
    }

    /**
     * Every lookup misses; null is returned for any key.
     */
    override fun e(key: MemoryCache.Key): q.b? {
        return null
    }

    override fun f(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>) {
        // The value computed from the bitmap is passed as the last argument, together with key,
        // bitmap and map, to u on the q.h delegate.
        val size: Int = io.bidmachine.media3.common.audio.b.o(bitmap)
        (delegate as q.h).u(key, bitmap, map, size)
    }

    /**
     * Tries asInt, then asDouble, then asFloat, and finally parses asString's string. The first
     * non-null result wins. A non-integer string is logged and gives null.
     */
    override fun parseInteger(value: Any?): Int? {
        return when {
            value == null -> null
            else -> (delegate as io.bidmachine.media3.exoplayer.trackselection.EasingAndValueReader).run {
                // Double and Float results are truncated, so 2.9 gives 2, while the string "2.9"
                // fails toInt, is logged, and gives null.
                asInt(value) ?: asDouble(value)?.toInt() ?: asFloat(value)?.toInt() ?: asString(value)?.let {
                    try {
                        it.toInt()
                    } catch (e: Exception) {
                        Logs.log(e)
                        null
                    }
                }
            }
        }
    }

    override fun onAdLoaded() {
        // Kind 5 and every other kind run the same store: c goes into e's map under d_3's a and
        // replaces any earlier value for that key; ConcurrentHashMap throws on a null key or
        // value.
        when (kind) {
            5 -> {
                with(delegate as H2.c) {
                    ((e as g4.a_2).b_3 as ConcurrentHashMap<Any, Any>)[(d_3 as e4.c).a] = c as m4.c
                    Unit
                }
            }
            else -> {
                with(delegate as H2.c) {
                    ((e as g4.a_2).b_3 as ConcurrentHashMap<Any, Any>)[(d_3 as e4.c).a] = c as m4.c
                    Unit
                }
            }
        }
    }

    /**
     * With a null delegate, as after the (kind, flag) constructor and before a, nothing is logged.
     * A JSONException during serialization only writes a warning, and that event is dropped.
     */
    override fun onEvent(eventName: String, bundle: Bundle) {
        (delegate as com.google.firebase.crashlytics.internal.common.l_2?)?.let { logger ->
            try {
                val serializedEvent = serializeEvent(bundle, eventName)
                logger.a.log("\$A\$:$serializedEvent")
            } catch (ex: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * The RewardItem is not passed on; only the no-argument callback on c runs.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (delegate as m4.e).c.onUserEarnedReward()
    }

    /**
     * Null input gives null without touching the delegate. Otherwise asString is preferred, and
     * when it gives null, value.toString() is used; if that throws, the exception is logged and
     * null is returned.
     */
    fun toStringOrNull(value: Any?): String? {
        return when {
            value == null -> null
            else -> (delegate as io.bidmachine.media3.exoplayer.trackselection.EasingAndValueReader).asString(value) ?: try {
                value.toString()
            } catch (e: Exception) {
                Logs.log(e)
                null
            }
        }
    }

    /**
     * Tries asFloat first, then asInt, and then parses the string form.
     */
    fun toFloat(value: Any?): Float? {
        return when {
            value == null -> null
            else -> (delegate as io.bidmachine.media3.exoplayer.trackselection.EasingAndValueReader).run {
                // The string step goes through toStringOrNull, so "1.5" gives 1.5 and "abc" is
                // logged and gives null; asInt is tried only when asFloat gives null.
                asFloat(value) ?: asInt(value)?.toFloat() ?: toStringOrNull(value)?.let {
                    try {
                        it.toFloat()
                    } catch (e: Exception) {
                        Logs.log(e)
                        null
                    }
                }
            }
        }
    }

    /**
     * Under the buffer's lock, position and limit are set to the window and slice takes it, so
     * concurrent calls cannot interleave their changes. For example, position 4 and remaining 10
     * give limit 14 and a 10-byte slice. The delegate keeps that position and limit after the
     * call. position must fit in an Int, and a window past the capacity makes limit throw.
     */
    override fun zzb(digests: Array<MessageDigest>, position: Long, remaining: Int) {
        val slice = synchronized(delegate as ByteBuffer) {
            (delegate as ByteBuffer).position(position.toInt())
            (delegate as ByteBuffer).limit(position.toInt() + remaining)
            (delegate as ByteBuffer).slice()
        }

        digests.forEach {
            // update consumes the slice, so it is rewound to 0 before each digest and every digest
            // sees the same bytes.
            slice.position(0)
            it.update(slice)
        }
    }

    override fun zza(): Long {
        // For the ByteBuffer constructor, this equals the bytes that remained in the source buffer
        // when the instance was built.
        return (delegate as ByteBuffer).capacity().toLong()
    }

    /**
     * Kind 15 wraps t3.f(0), which d relies on. Every other kind wraps EasingAndValueReader(12),
     * which the number helpers use.
     */
    constructor(kind: Int) : this(
        when (kind) {
            15 -> t3.f(0)
            else -> io.bidmachine.media3.exoplayer.trackselection.EasingAndValueReader(12)
        }, kind
    )

    /**
     * The flag is ignored and the delegate starts as null, so onEvent stays silent until a sets a
     * handler.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    constructor(shader: Shader) : this(shader, 0)

    /**
     * The adapter is not stored; only the image loader becomes the delegate, with kind 13.
     */
    constructor(imageLoader: i.l_2, adapter: io.bidmachine.media3.exoplayer.mediacodec.h) : this(imageLoader, 13)

    constructor(field: Field) : this(field, 10) {
        (delegate as Field).isAccessible = true
    }

    /**
     * Storing a slice means zzb moves only the slice's position and limit, never the caller's, and
     * index 0 of the slice is the caller's position at construction.
     */
    constructor(buffer: ByteBuffer) : this(buffer.slice(), 3)

    /**
     * toMutableMap makes a new map, so later changes to extras.b and to the delegate do not affect
     * each other.
     */
    constructor(extras: s.m_2) : this(extras.b.toMutableMap(), 14)

    /**
     * An a of 0 on the o0_2 delegate picks z.f(8); any other value picks a TreeMap ordered by
     * s0_2.b. Either map is wrapped in a new q0_2 whose h is a fresh p0_2.
     */
    fun createMap(): q0_2 = when ((delegate as o0_2).a) {
        0 -> z.f(8)
        else -> TreeMap<Any?, Any?>(s0_2.b)
    }.let {
        p0_2().let { helper ->
            q0_2(it).apply {
                h = helper
            }
        }
    }

    val cachedSnapshot: l.h?
        @Throws(IOException::class)
        get() {
            val handle = delegate as C2.r_2
            val cache = handle.e_3 as l.f
            // b(true) and the lookup by c's a run under the cache's lock, so other code that locks
            // the same cache sees them as one step; a null result gives null, and any other result
            // is wrapped in l.h.
            val snapshot = synchronized(cache) {
                handle.b(true)
                cache.d((handle.c as l.b).a)
            }
            return if (snapshot != null) l.h(snapshot) else null
        }

    fun findReusableBitmap(request: s.h, key: MemoryCache.Key, size: t.f, scale: Int): q.b? {
        if (!com.mbridge.msdk.video.bt.component.e.b(request.w)) {
            return null
        }
        // The first store is checked before the second; a null cache or a miss in both returns
        // null.
        val cache = (delegate as i.l_2).f.value as q.c?
        val cached = if (cache != null) {
            cache.a.e(key) ?: cache.b.e(key)
        } else {
            null
        } ?: return null
        val bitmap = cached.a
        // A bitmap without a config is checked as ARGB_8888.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        val isValid = if (io.bidmachine.media3.exoplayer.mediacodec.h.I(request, config)) {
            // A missing or non-Boolean is_sampled extra counts as not sampled.
            val isSampled = (cached.b["coil#is_sampled"] as? Boolean) ?: false
            if (size == t.f.c) {
                !isSampled
            } else {
                // This extra is written by buildCacheKey, and a key that has it matches only when
                // the text equals size.toString() exactly.
                val transformationSize = key.c["coil#transformation_size"] as String?
                if (transformationSize != null) {
                    transformationSize == size.toString()
                } else {
                    val width = bitmap.width
                    val height = bitmap.height
                    val dimensionWidth = size.a
                    // A dimension that is not a t.a_2 becomes Int.MAX_VALUE, which the exact check
                    // treats as a match for any width or height.
                    val dstWidth = if (dimensionWidth is t.a_2) dimensionWidth.b else Int.MAX_VALUE
                    val dimensionHeight = size.b_3
                    val dstHeight = if (dimensionHeight is t.a_2) dimensionHeight.b else Int.MAX_VALUE
                    val multiplier = b0.i_2.m(width, height, dstWidth, dstHeight, scale)
                    val allowInexactSize = w.c.a(request)
                    // A size within one pixel of the requested one counts as a match.
                    val matchesSize = if (allowInexactSize) {
                        // The multiplier is capped at 1 and one matching dimension is enough; for
                        // example, width 201 against dstWidth 200 at multiplier 1.0 differs by 1
                        // and matches.
                        val computedMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                        Math.abs(dstWidth - computedMultiplier * width) <= 1.0 ||
                            Math.abs(dstHeight - computedMultiplier * height) <= 1.0
                    } else {
                        (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                            (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                    }
                    if (matchesSize) {
                        true
                    } else {
                        // Without a size match, the bitmap is reused only when the multiplier is
                        // exactly 1 or inexact sizes are allowed, and never when the multiplier is
                        // above 1 for a sampled bitmap.
                        !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                    }
                }
            }
        } else {
            false
        }
        return if (isValid) cached else null
    }

    fun buildCacheKey(request: s.h, data: Any, environment: s.l_2, listener: i.c): MemoryCache.Key? {
        val keyers = (delegate as i.l_2).g.c
        var mappedData: String? = null
        // Keyers are tried in order, and the first one whose class accepts data and gives a
        // non-null string wins; a mapper a of 0 reads data as a File, and any other value reads it
        // as a Uri.
        for (index in 0 until keyers.size) {
            val (mapper, type) = keyers[index] as Pair<*, *>
            if ((type as Class<*>).isAssignableFrom(data.javaClass)) {
                mappedData = when ((mapper as o.a_2).a) {
                    0 -> {
                        // The last-modified time is part of the key, so "/a/b.png" modified at
                        // 1000 gives "/a/b.png:1000", and changing the file changes the key; a
                        // missing file reports 0.
                        val file = data as File
                        "${file.path}:${file.lastModified()}"
                    }
                    else -> {
                        val uri = data as Uri
                        if (uri.scheme == "android.resource") {
                            // The night-mode bits of uiMode are appended, so one resource gets
                            // separate keys in light and dark themes.
                            val configuration = environment.a.resources.configuration
                            "$uri-${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
                        } else {
                            uri.toString()
                        }
                    }
                }
                if (mappedData != null) {
                    break
                }
            }
        }
        // When no keyer matches, the request gets no memory cache key.
        if (mappedData == null) {
            return null
        }

        val sourceExtras = request.s.b
        val extras: Map<String, String>
        if (sourceExtras.isEmpty()) {
            extras = emptyMap()
        } else {
            extras = LinkedHashMap()
            val iterator = sourceExtras.entries.iterator()
            if (iterator.hasNext()) {
                // No parameter entry passes the value cast.
                iterator.next().value!!.javaClass
                throw ClassCastException()
            }
        }

        val transformations = request.e
        // With no transformations and no extras, the key holds only the mapped string.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(mappedData, emptyMap())
        }
        val keyExtras = extras.toMutableMap()
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                // No transformation passes the cast.
                transformations[0]!!.javaClass
                throw ClassCastException()
            }
            keyExtras["coil#transformation_size"] = environment.c.toString()
        }
        return MemoryCache.Key(mappedData, keyExtras)
    }

    companion object {
        @JvmStatic
        fun createResult(
            options: n.k_2?,
            request: s.h,
            key: MemoryCache.Key,
            result: q.b
        ): s.n_2 {
            // The bitmap is wrapped with the request's resources. The disk cache key is kept only
            // when stored as a String, is_sampled defaults to false, and the last flag is false
            // when options is null.
            val bitmap = result.a
            return s.n_2(
                BitmapDrawable(request.a.resources, bitmap),
                request,
                1,
                key,
                result.b["coil#disk_cache_key"]?.let { if (it is String) it else null },
                (result.b["coil#is_sampled"] as? Boolean) ?: false,
                options != null && options.g
            )
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(bundle: Bundle, name: String): String {
            val parameters = JSONObject()
            // Entries are put as they are; JSONObject.put removes a key whose value is null and
            // throws JSONException for a non-finite number.
            for (key in bundle.keySet()) {
                parameters.put(key, bundle[key])
            }
            // For example, the output is {"name":"x","parameters":{"k":1}}, which onEvent then
            // logs with the "$A$:" prefix.
            return JSONObject()
                .apply {
                    put("name", name)
                    put("parameters", parameters)
                }
                .toString()
        }

    }
}
