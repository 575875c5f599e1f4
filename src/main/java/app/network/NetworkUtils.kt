/*
 * Holds static helpers that share no state and need no call order. The URL helpers parse and
 * validate addresses. Two persistent-transport senders suspend on a background dispatcher and turn
 * any exception into false. File, charset, hex, formatting and random-range helpers each stand
 * alone. installDexFile edits a class loader's dex element list by reflection, and
 * getVideoDecoderPerformance probes AVC decoders for performance points. findViewsByPath walks a
 * view tree against a list of path steps, using getVisibleChildren for the child order at every
 * level.
 */
package app.network

import D2.u0_2

import I4.C
import I4.E
import I4.F

import L1.l_2

import Y1.q_2

import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import com.applovin.impl.Q_2
import com.facebook.internal.W
import com.moloco.sdk.internal.MolocoLogger

import io.bidmachine.ReflectionLogUtils
import io.bidmachine.media3.common.n_2
import io.bidmachine.media3.common.o_2
import io.bidmachine.media3.exoplayer.mediacodec.m_2
import io.bidmachine.media3.exoplayer.mediacodec.r_2
import io.bidmachine.rendering.model.d0_2
import io.bidmachine.rendering.model.e0_2
import io.ktor.http.Url
import io.ktor.utils.io.charsets.encodeToByteArray

import java.io.File
import java.io.IOException
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass



abstract class NetworkUtils : j2.b {
    companion object {
        /**
         * A single public static slot that stays null until a caller sets it; no member of this
         * companion reads or writes it.
         */
        @JvmField
        var fullscreenAd: io.bidmachine.rendering.ad.fullscreen.e? = null

        /**
         * Parses the given string into a URL.
         *
         * @return the parsed URL.
         */
        @JvmStatic
        fun buildRequest(urlString: String): Url {
            // Runs F.b on a fresh E and calls b() on the result; nothing here catches, so any
            // parse failure thrown there reaches the caller.
            return F.b(E(), urlString).b()
        }

        /**
         * Runs the persistent-transport send on a background dispatcher.
         *
         * @return the result of the send, or false if it failed.
         */
        @JvmStatic
        suspend fun sendViaPersistentTransport(request: v4.c, serviceUrl: String): Boolean = try {
            // Hands the continuation to w5.F.O together with the g block and Dispatchers.IO. The
            // untyped result is cast to Boolean, so a non-Boolean result throws
            // ClassCastException, which the catch turns into false.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                w5.F.O(
                    com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.g(request, serviceUrl, null),
                    Dispatchers.IO,
                    continuation
                )
            } as Boolean
        } catch (e: Exception) {
            false
        }

        /**
         * Follows the same pattern as sendViaPersistentTransport but also forwards the body bytes,
         * content type and config to i_2, in the order request, serviceUrl, contentType, data,
         * config. Any exception, including a failed Boolean cast, yields false.
         */
        @JvmStatic
        suspend fun sendBytesViaPersistentTransport(
            request: v4.c,
            serviceUrl: String,
            data: ByteArray,
            config: I4.h,
            contentType: String
        ): Boolean {
            return try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    w5.F.O(
                        com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.i_2(
                            request, serviceUrl, contentType, data, config, null
                        ),
                        Dispatchers.IO,
                        continuation
                    )
                } as Boolean
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Joins the receiver's a and b_3 with a colon, so a = "x" and b_3 = "y" give "x:y";
         * receivers with equal fields give equal keys.
         */
        @JvmStatic
        fun com.moloco.sdk.acm.i_2.toKeyString(): String {
            return "${this.a}:${this.b_3}"
        }

        @JvmStatic
        fun isValidUrl(url: String): Boolean {
            // matches() requires the whole string to fit WEB_URL, not just a substring. An invalid
            // URL is logged and gives false; it never throws.
            val result = Patterns.WEB_URL.matcher(url).matches()
            if (!result) {
                MolocoLogger.error("HttpRequestClient", "URL is invalid. $url")
            }
            return result
        }

        @JvmStatic
        fun List<e0_2>.filterByTypes(vararg allowedTypes: d0_2): List<e0_2> {
            // Keeps elements whose c is among allowedTypes, then sorts the survivors with the
            // comparator from C1.c(l_2(7), 1). Called with no allowedTypes, it returns an empty
            // list.
            return this
                .filter { it.c in allowedTypes }
                .sortedWith(C1.c(l_2(7), 1))
        }

        /**
         * Suspends until the channel is closed, then runs [block]; [block] also runs if the wait fails.
         */
        @JvmStatic
        suspend fun ProducerScope<*>.awaitCloseOn(block: () -> Unit) {
            // The function must run directly in the producer coroutine. A call from a child or
            // another coroutine fails here with IllegalStateException before anything suspends.
            check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
            try {
                // invokeOnClose accepts only one handler per channel, so a second registration on
                // the same channel throws IllegalStateException. The resume fires once the channel
                // is closed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                block()
            }
        }

        /**
         * Uses half-open notation, so from = 5 and until = 5 give "Random range is empty: [5, 5)."
         */
        @JvmStatic
        fun randomRangeEmptyMessage(from: Number, until: Number): String = "Random range is empty: [$from, $until)."

        @JvmStatic
        fun checkHyphenAt(index: Int, string: String) {
            // If index lies outside the string, string[index] throws an index exception before
            // require can run. Otherwise a character other than a hyphen throws
            // IllegalArgumentException naming the index and the character found.
            require(string[index] == '-') { "Expected '-' (hyphen) at index $index, but was '${string[index]}'" }
        }

        @JvmStatic
        fun CharsetDecoder.decodeToString(input: H5.i_2): String {
            // The Long buffer size is clamped to Int.MAX_VALUE before toInt, so a size above
            // 2^31-1 cannot wrap into a negative capacity.
            val size = minOf(Int.MAX_VALUE.toLong(), input.buffer.d).toInt()
            val builder = StringBuilder(size)
            val charset = charset()!!
            // Charset conversion here
            if (charset == Charsets.UTF_8) {
                // The decoder itself never decodes here; only its charset picks the path. UTF-8 is
                // read through H5.j_2.g. Any other charset first calls u0_2.Z, reads the bytes
                // with H5.j_2.f(input, -1) and decodes them with the String constructor.
                builder.append(H5.j_2.g(input))
            } else {
                u0_2.Z(input)
                val byteArray = H5.j_2.f(input, -1)
                builder.append(String(byteArray, charset))
            }
            return builder.toString()
        }

        @JvmStatic
        fun File.fileExists(): Boolean = runCatching { exists() }.getOrDefault(false)

        @JvmStatic
        fun File?.deleteRecursively(): Boolean {
            // A null or missing file counts as already deleted and returns true.
            if (this == null || !fileExists())
                return true

            var result: Boolean? = null

            runCatching {
                // Children go first because delete() fails on a non-empty directory. Their results
                // are ignored, so any child left behind makes the final delete() return false.
                // When listFiles() returns null, only delete() is attempted.
                if (isDirectory) {
                    listFiles()?.forEach { it.deleteRecursively() }
                }

                result = delete()
            }

            // result stays null if anything inside runCatching threw, and that maps to false.
            return result ?: false
        }

        @JvmStatic
        fun CharsetEncoder.encodeToPacket(input: String, startIndex: Int, endIndex: Int): H5.a_2 {
            val packet = H5.a_2()
            // When startIndex >= endIndex the loop never runs and the fresh H5.a_2 is returned
            // untouched. Otherwise each encoded chunk is appended with packet.k, and index
            // advances by the chunk's byte count.
            var index = startIndex
            while (index < endIndex) {
                val bytes = encodeToByteArray(input, index, endIndex)
                packet.k(bytes.size, bytes)
                val length = bytes.size
                check(length >= 0)
                index += length
            }
            return packet
        }

        /**
         * Writes bytes of [value] as two hex characters each into [dst], starting at offset [offset];
         * [from] and [until] bound the range of bytes written.
         */
        @JvmStatic
        fun writeEncodedLong(value: Long, offset: Int, from: Int, until: Int, dst: ByteArray) {
            var position = offset
            // Visits byte positions 7 - from down to 8 - until, most significant first, and writes two
            // bytes per position. With from = 0 and until = 8 it covers all 8 bytes, so dst needs 16 free
            // slots from offset.
            for (k in 7 - from downTo 8 - until) {
                // k shl 3 is k * 8, the bit offset of byte k; for example k = 7 shifts by 56 to
                // take the top byte.
                val shift = k shl 3
                val mask = 0xffL and (value shr shift)
                // Byte.toHexString gives two lowercase hex digits, which are packed into one Int
                // with the first char code high and the second low, then split back into two dst
                // bytes. For example, byte 0x3A gives "3a", so dst receives 0x33 and 0x61.
                val code = mask.toByte().toHexString().let { (it[0].code shl 8) or it[1].code }

                dst[position++] = (code shr 8).toByte()
                dst[position++] = code.toByte()
            }
        }

        @JvmStatic
        @OptIn(ExperimentalSerializationApi::class)
        fun SerialDescriptor.getSerialClass(): KClass<*>? = capturedKClass

        /**
         * Replaces each "%s" in [template] with the next argument; leftover arguments are appended in brackets.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Writes the string forms back into the vararg array itself. A Kotlin spread call
            // passes a copy, but a Java caller that passes an Object[] sees its array overwritten.
            val formattedArgs = args as Array<Any?>
            for (index in formattedArgs.indices) {
                val arg = formattedArgs[index]
                // A null argument becomes "null". If toString throws an Exception, a warning is
                // logged and the argument is replaced by class name, identity hash in hex and
                // exception class, so the Exception never escapes the formatter.
                formattedArgs[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // The capacity is only a guess of 16 chars per argument; StringBuilder grows past it
            // when needed.
            val builder = StringBuilder(template.length + 16 * formattedArgs.size)
            var templateStart = 0
            var argIndex = 0
            // Each %s takes the next argument in order, and the loop stops when either the
            // arguments or the placeholders run out. For example, template "a%sb%s" with the
            // single argument x gives "axb%s".
            while (argIndex < formattedArgs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(formattedArgs[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)

            // Surplus arguments are appended in brackets after the template, so "a%s" with x, y, z
            // gives "ax [y, z]".
            if (argIndex < formattedArgs.size) {
                builder.append(" [")
                builder.append(formattedArgs[argIndex])
                for (rest in argIndex + 1 until formattedArgs.size) {
                    builder.append(", ")
                    builder.append(formattedArgs[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun randomInt(range: IntRange, random: Random): Int {
            // Random.nextInt(from, until) excludes until, so last + 1 is used whenever it cannot
            // overflow.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val first = range.first
            val last = range.last
            if (last < Int.MAX_VALUE) {
                return random.nextInt(first, last + 1)
            }
            // When last is Int.MAX_VALUE, the range is shifted down by one and back up. For
            // example, 5..MAX draws from [4, MAX) and adds 1, giving 5..MAX. Only the full Int
            // range falls through to the plain nextInt().
            if (first > Int.MIN_VALUE) {
                return random.nextInt(first - 1, last) + 1
            }
            return random.nextInt()
        }

        @JvmStatic
        fun E.copyFrom(url: E) {
            // d_3, e, f, g and b_3 are assigned directly, while a, c_3 and h_3 pass through the
            // methods e, f and d.
            this.d_3 = url.d_3
            this.e(url.a)
            this.f(url.c_3)
            this.d(url.h_3)
            this.e = url.e
            this.f = url.f
            // The receiver gets a new C object filled from url.i by e0.l_2.e rather than url.i
            // itself, and j is derived from that new object.
            val parameters = C(0)
            e0.l_2.e(parameters, url.i)
            this.i = parameters
            this.j = C1.f(parameters)
            this.g = url.g
            this.b_3 = url.b_3
        }

        /**
         * Adds [dexFile] to the class loader's dex elements unless it is already present.
         *
         * @return false if the file still needs optimizing, true otherwise.
         */
        @JvmStatic
        fun installDexFile(
            loader: ClassLoader,
            directory: File,
            dexFile: File,
            skipVerification: Boolean,
            helper: io.bidmachine.media3.exoplayer.source.chunk.EaseInOrOutEasing,
            fileFieldName: String,
            verifier: j2.c
        ): Boolean {
            // makePathElements adds its failures to this list, which is checked after the new
            // elements are appended.
            val suppressedExceptions = ArrayList<IOException>()
            val field = ReflectionLogUtils.findField(loader, "pathList")
            val pathList: Any? = try {
                // Reads the loader's pathList by reflection; any failure is rethrown as q_2 naming
                // the field and the types involved.
                Any::class.java.cast(field.get(loader))
            } catch (e: Exception) {
                throw q_2(
                    "Failed to get value of field " + field.name + " of type " + loader.javaClass.name +
                        " on object of type " + Any::class.java.name,
                    e
                )
            }
            val dexElements = ReflectionLogUtils.arrayField(pathList, Any::class.java, "dexElements")
            val elements = Arrays.asList(*(dexElements.value() as Array<Any>))
            val dexFiles = ArrayList<File>()
            // Collects the File held under fileFieldName in each existing element. The presence
            // check below then relies on File.equals, which compares path names.
            for (element in elements) {
                val fileField = ReflectionLogUtils.findField(element, fileFieldName)
                val file = try {
                    File::class.java.cast(fileField.get(element))
                } catch (e: Exception) {
                    throw q_2(
                        "Failed to get value of field " + fileField.name + " of type " + element.javaClass.name +
                            " on object of type " + File::class.java.name,
                        e
                    )
                }
                dexFiles.add(file)
            }
            // If the file is already listed, nothing changes and true is returned, so repeating
            // the call is harmless.
            if (!dexFiles.contains(dexFile)) {
                // skipVerification = true bypasses verifier.t. Otherwise a false from verifier.t
                // logs a warning and returns false without touching dexElements.
                if (!skipVerification && !verifier.t(pathList, dexFile, directory)) {
                    Log.w("SplitCompat", "Should be optimized " + dexFile.path)
                    return false
                }
                val files = ArrayList<File>(Collections.singleton(dexFile))
                // Calls makePathElements on pathList with the single-file list, the directory and
                // the suppressed-exception list, and appends the elements it returns to
                // dexElements.
                dexElements.append(
                    Arrays.asList(
                        *(ReflectionLogUtils.invokeMethod(
                            pathList, "makePathElements", List::class.java, files, directory, List::class.java,
                            suppressedExceptions
                        ) as Array<Any?>)
                    )
                )
                // The new elements are already appended by this point. Each suppressed exception
                // is logged and attached to q_2 through a reflective addSuppressed whose own
                // failure is ignored. The list is also appended to
                // dexElementsSuppressedExceptions, and then q_2 is thrown.
                if (suppressedExceptions.isNotEmpty()) {
                    val error = q_2("DexPathList.makeDexElement failed")
                    for (index in 0 until suppressedExceptions.size) {
                        val exception = suppressedExceptions[index]
                        Log.e("SplitCompat", "DexPathList.makeDexElement failed", exception)
                        try {
                            Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                                .invoke(error, exception)
                        } catch (ignored: Exception) {
                        }
                    }
                    ReflectionLogUtils.arrayField(pathList, IOException::class.java, "dexElementsSuppressedExceptions").append(suppressedExceptions)
                    throw error
                }
            }
            return true
        }

        /**
         * @return 2 if an AVC decoder covers the reference performance point, 1 if one reports
         * performance points but none covers it, 0 otherwise.
         */
        @JvmStatic
        @Suppress("ReturnCount")
        fun getVideoDecoderPerformance(secure: Boolean): Int {
            try {
                val formatBuilder = n_2()
                formatBuilder.m = io.bidmachine.media3.common.E.p("video/avc")
                val format = o_2(formatBuilder)
                // When format.n is null the decoder query is skipped and the result is 0.
                if (format.n != null) {
                    val decoderInfos = io.bidmachine.media3.exoplayer.mediacodec.u_2.g(
                        io.bidmachine.media3.exoplayer.mediacodec.g.c, format, secure, false
                    )
                    // Each entry is cast to m_2; entries whose d_3 or videoCapabilities is null
                    // are skipped.
                    for (p in 0 until decoderInfos.e) {
                        if ((decoderInfos.get(p) as m_2).d_3 != null &&
                            (decoderInfos.get(p) as m_2).d_3.videoCapabilities != null
                        ) {
                            val list = (decoderInfos.get(p) as m_2).d_3.videoCapabilities.supportedPerformancePoints
                            // The first decoder with a non-empty supportedPerformancePoints list
                            // decides the result, and later decoders are never checked.
                            if (list != null && list.isNotEmpty()) {
                                // d.i() runs before d.f() produces the reference point that each
                                // listed point's covers() is tested against.
                                androidx.media3.exoplayer.mediacodec.d.i()
                                val performancePoint = androidx.media3.exoplayer.mediacodec.d.f()
                                for (i in 0 until list.size) {
                                    if (list[i].covers(performancePoint)) {
                                        return 2
                                    }
                                }
                                return 1
                            }
                        }
                    }
                }
            } catch (ignored: r_2) {
            }
            // Reached when no decoder reports performance points or when r_2 is thrown; other
            // exceptions propagate.
            return 0
        }

        @JvmStatic
        fun findViewsByPath(
            rootView: View?,
            path: List<c0.e>,
            index: Int,
            parentElementIndex: Int,
            elementKey: String
        ): ArrayList<b0.e> {
            // Extends the incoming key with the parent index. A first call with elementKey "r" and
            // index 0 gives "r.0", and its child at visible position 2 gets "r.0.2".
            val key = "$elementKey.$parentElementIndex"
            val matchedViews = ArrayList<b0.e>()

            if (rootView == null) return matchedViews

            // Once the path is used up, the view and every visible descendant are added, each
            // under its own key. Deeper calls keep index at or past path.size, so they all take
            // this branch.
            if (index >= path.size) {
                matchedViews.add(b0.e(rootView, key))

                if (rootView is ViewGroup) {
                    val views = getVisibleChildren(rootView)
                    for (i in views.indices) {
                        matchedViews.addAll(findViewsByPath(views[i], path, index + 1, i, key))
                    }
                }

                return matchedViews
            }

            val selectedElement = path[index]

            // A ".." step matches no view itself. The path continues at index + 1 from each
            // visible child of the parent, which covers this view and its siblings; a parent that
            // is not a ViewGroup yields nothing.
            if (selectedElement.a == "..") {
                val parentView: ViewParent? = rootView.parent
                if (parentView is ViewGroup) {
                    val views = getVisibleChildren(parentView)
                    for (i in views.indices) {
                        matchedViews.addAll(findViewsByPath(views[i], path, index + 1, i, key))
                    }
                }

                return matchedViews
            }

            // A "." step adds the current view and stops, so any steps after it are ignored.
            if (selectedElement.a == ".") {
                matchedViews.add(b0.e(rootView, key))

                return matchedViews
            }

            // b = -1 skips the position check; any other value requires the view to sit at that
            // position among its parent's visible children.
            if (selectedElement.b != -1 && parentElementIndex != selectedElement.b) {
                return matchedViews
            }

            // An exact canonical-name match passes. Otherwise only names that Q_2.B accepts for
            // the android pattern get a second chance, by comparing the last dot-separated part
            // with the simple class name. A view without a canonical name never matches exactly.
            if (rootView.javaClass.canonicalName != selectedElement.a) {
                if (!Q_2.B(".*android\\..*", selectedElement.a)) {
                    return matchedViews
                }

                val nameComponents = selectedElement.a.split(".")

                if (nameComponents.isEmpty() ||
                    rootView.javaClass.simpleName != nameComponents.last()
                ) {
                    return matchedViews
                }
            }

            // Bits of h choose extra checks: 1 id, 2 text from c0.g.i, 8 content description, 16
            // the value from c0.g.g, 4 tag. Each text check accepts either the raw value or its
            // W.f(W.N(...)) form, and any failure ends this branch with no match.
            if (selectedElement.h and 1 > 0) {
                if (selectedElement.c != rootView.id) {
                    return matchedViews
                }
            }

            if (selectedElement.h and 2 > 0) {
                val rawTextValue = c0.g.i(rootView)
                val textValueHash = W.f(W.N(rawTextValue))

                if (selectedElement.d != rawTextValue &&
                    selectedElement.d != textValueHash
                ) {
                    return matchedViews
                }
            }

            if (selectedElement.h and 8 > 0) {
                // A null contentDescription is compared as the empty string.
                val rawHintValue = rootView.contentDescription?.toString().orEmpty()
                val hashedHint = W.f(W.N(rawHintValue))

                if (selectedElement.f != rawHintValue &&
                    selectedElement.f != hashedHint
                ) {
                    return matchedViews
                }
            }

            if (selectedElement.h and 16 > 0) {
                val rawHintValue = c0.g.g(rootView)

                val hashedInputHintValue = W.f(W.N(rawHintValue))

                if (selectedElement.g != rawHintValue && selectedElement.g != hashedInputHintValue) {
                    return matchedViews
                }
            }

            if (selectedElement.h and 4 > 0) {
                // A null tag is compared as the empty string.
                val rawTagValue = rootView.tag?.toString().orEmpty()
                val hashedTag = W.f(W.N(rawTagValue))

                if (selectedElement.e != rawTagValue &&
                    selectedElement.e != hashedTag
                ) {
                    return matchedViews
                }
            }

            // A view is added only when it matches the last step; matching an earlier step just
            // carries the next step into its children.
            if (index == path.size - 1) {
                matchedViews.add(b0.e(rootView, key))
            }

            // After the last step matches, the children are searched with index = path.size, so
            // every visible descendant of the matched view is added as well.
            if (rootView is ViewGroup) {
                val views = getVisibleChildren(rootView)
                for (i in views.indices) {
                    matchedViews.addAll(findViewsByPath(views[i], path, index + 1, i, key))
                }
            }

            return matchedViews
        }

        @JvmStatic
        fun getVisibleChildren(viewGroup: ViewGroup): ArrayList<View> {
            val matchingChildren = ArrayList<View>()
            val children = viewGroup.childCount

            for (i in 0 until children) {
                val child = viewGroup.getChildAt(i)

                // INVISIBLE and GONE children are dropped. The positions findViewsByPath compares
                // against b are indexes in this filtered list, not getChildAt indexes.
                if (child.visibility == View.VISIBLE) {
                    matchingChildren.add(child)
                }
            }

            return matchingChildren
        }
    }
}
