/*
 * Packs several unrelated roles into one class: each constructor sets kind and stores differently
 * typed objects in the untyped state and source fields, with position as a role-specific integer.
 * Most methods cast state or source back to the type one particular constructor stored, so a
 * method works only on an instance built by that constructor. The roles cover a timestamp search
 * over 188-byte transport packets (k, then onSeekFinished), a cursor lookup over a SparseArray
 * (findValueAt), a count-driven StateFlow (l, reset), bitmap comparison and capture dispatched
 * through Tasks.runOn, a JSON path string for kind 0, and a Record builder.
 */
package app.serialization

import android.graphics.Bitmap
import android.util.SparseArray
import android.view.View
import chunks.ChunkOptions
import dispatch.Tasks
import io.bidmachine.media3.extractor.g
import io.bidmachine.rendering.internal.meanbackground.P_2
import io.bidmachine.rendering.internal.meanbackground.Q_2
import io.bidmachine.rendering.model.l0_2
import java.net.URL
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import app.drawable.SwitchLambda
import io.bidmachine.rendering.internal.detector.engagedclick.BitmapDifferenceCoroutine
import io.bidmachine.rendering.internal.detector.engagedclick.HandlerFactory
import io.bidmachine.rendering.model.engagedclick.EngagedClickEvent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import records.Record
import sources.SourceFactory
import state.CountState

class MultiPurposeState : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.j_2,
    io.bidmachine.media3.extractor.h {

    /**
     * The StateFlow starts collecting at once in scope (SharingStarted.Eagerly), and readers see
     * c.a when times is 0 or d(times) otherwise until the upstream emits.
     */
    constructor(times: Int, scope: CoroutineScope) {
        kind = 2
        position = times
        val previousThirdField = CountState(times, scope)
        source = previousThirdField
        val initialValue = if (times == 0) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c.a
        } else {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d(times)
        }
        state = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.l_2(
            previousThirdField.flowSource, 0
        ).stateIn(
            scope,
            SharingStarted.Eagerly,
            initialValue
        )
    }

    /**
     * Its meaning depends on the constructor: pid, track type, capture size, search cursor, repeat
     * count or deepest path index.
     */
    @JvmField
    var position = 0

    @JvmField
    val kind: Int

    @JvmField
    var state: Any? = null
    @JvmField
    var source: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Here position holds the pid that k passes to the value reader, and state is one o_2 buffer
     * that k refills on every call.
     */
    constructor(pid: Int, byteSource: io.bidmachine.media3.common.util.t_2?) {
        kind = 6
        position = pid
        source = byteSource
        state = io.bidmachine.media3.common.util.o_2()
    }

    constructor(dataSource: io.bidmachine.media3.datasource.g?) {
        kind = 4
        val chunkBuffer = ChunkOptions(0)
        chunkBuffer.chunkFactory = io.bidmachine.media3.exoplayer.source.chunk.EaseInOrOutEasing(6)
        state = chunkBuffer
        source = dataSource
        position = 1
    }

    /**
     * A position of -1 makes the first findValueAt call start its search from index 0.
     */
    constructor(analytics: io.bidmachine.media3.exoplayer.analytics.e?) {
        kind = 5
        source = SparseArray<Any?>()
        state = analytics
        position = -1
    }

    constructor(codecs: io.bidmachine.media3.common.o_2?, trackType: Int, containerMimeType: String?) {
        kind = 3
        source = codecs
        position = trackType
        state = containerMimeType
    }

    constructor(payload: String, index: Int, location: l0_2) {
        kind = 8
        source = payload
        position = index
        state = location
    }

    /**
     * Position falls back to 128 when clickSource is null; both lazies defer their work until
     * first use, and captureBitmap is what forces state.
     */
    internal constructor(engagedClickParams: EngagedClickEvent) {
        kind = 7
        val clickSettings = engagedClickParams.clickSource
        position = if (clickSettings != null) clickSettings.captureSize else 128
        source = lazy(HandlerFactory.instance)
        state = lazy(SwitchLambda(this, 14))
    }

    constructor(url: URL, times: Int, parameters: Map<*, *>?) {
        kind = 10
        source = url
        position = times
        state = parameters
    }

    /**
     * suspendCoroutineUninterceptedOrReturn hands the continuation to Tasks.runOn, whose return
     * value is either the finished result or the suspension marker that makes the caller wait.
     */
    suspend fun computeDiff(bitmap: Bitmap?, bitmap1: Bitmap?): Double = suspendCoroutineUninterceptedOrReturn { continuation ->
        val dispatcher = io.bidmachine.rendering.internal.E.i.a()
        Tasks.runOn(
            BitmapDifferenceCoroutine(this, bitmap, bitmap1, null),
            dispatcher,
            continuation
        )
    }

    /**
     * Valid only on an instance from the EngagedClickEvent constructor, since it forces that lazy
     * state and casts it to Q_2.
     */
    suspend fun captureBitmap(view: View?): Bitmap? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val value = (state as Lazy<*>).value as Q_2
        val dispatcher = value.b.b()
        Tasks.runOn(P_2(value, view, null), dispatcher, continuation)
    }

    /**
     * Peeks up to BUFFER_SIZE bytes (600 packets) from input.e without consuming them and walks
     * packets in order. The first time past seekPosition returns g(-1, time, inputPosition) if
     * nothing was seen before, else the offset of the last earlier timed packet. A time within
     * MAX_READ_AHEAD_US of the target returns its own offset: with target 5,000,000, a time of
     * 4,800,000 (sum 4,900,000) is recorded, and a later 4,950,000 at offset 188 (sum 5,050,000)
     * returns inputPosition + 188.
     */
    override fun k(input: io.bidmachine.media3.extractor.j_2, seekPosition: Long): g {
        val inputPosition = input.e
        // Clamped to the bytes left before input.d, so near the end fewer than BUFFER_SIZE bytes
        // are read.
        val bytesToSearch = min(BUFFER_SIZE.toLong(), input.d - inputPosition).toInt()

        val byteData = state as io.bidmachine.media3.common.util.o_2
        byteData.C(bytesToSearch)
        input.peekFully(byteData.a, 0, bytesToSearch, false)

        val dataEndIndex = byteData.c
        var packetCount = -1L
        var lastValidPacketBytesBeforeSeekPosition = -1L
        var lastReadResultTimeUs = TIME_UNSET
        while (byteData.a() >= TS_PACKET_SIZE) {
            val data = byteData.a
            var startIndex = byteData.b
            // Sync bytes are not assumed to be aligned, so each packet is located by scanning
            // forward to the next byte equal to TS_SYNC_BYTE.
            while (startIndex < dataEndIndex && data[startIndex].toInt() != TS_SYNC_BYTE) {
                startIndex++
            }

            val endIndex = startIndex + TS_PACKET_SIZE
            // A packet cut off by the end of the peeked data is left unread, ending the loop.
            if (endIndex > dataEndIndex) {
                break
            }

            val pcrValue = com.facebook.appevents.g.s(byteData, startIndex, position)
            if (pcrValue != TIME_UNSET) {
                val timeUs = (source as io.bidmachine.media3.common.util.t_2).b(pcrValue)
                if (timeUs > seekPosition) {
                    return if (lastReadResultTimeUs == TIME_UNSET) {
                        g(-1, timeUs, inputPosition)
                    } else {
                        g(
                            0,
                            TIME_UNSET,
                            inputPosition + lastValidPacketBytesBeforeSeekPosition
                        )
                    }
                }
                lastReadResultTimeUs = timeUs
                if (lastReadResultTimeUs + MAX_READ_AHEAD_US > seekPosition) {
                    return g(
                        0,
                        TIME_UNSET,
                        inputPosition + startIndex.toLong()
                    )
                }
                lastValidPacketBytesBeforeSeekPosition = startIndex.toLong()
            }
            byteData.F(endIndex)
            // Holds the end offset of the last fully read packet, used for the g(-2, ...) result
            // when the loop runs out of data.
            packetCount = endIndex.toLong()
        }
        // With no timestamp found at all, the shared g.d value is returned.
        return if (lastReadResultTimeUs != TIME_UNSET) {
            g(-2, lastReadResultTimeUs, inputPosition + packetCount)
        } else {
            g.d
        }
    }

    override fun l(): StateFlow<Any?> {
        // Valid only after the (times, scope) constructor, the one that stores a StateFlow in
        // state.
        return state as StateFlow<Any?>
    }

    // Returns the value of the range containing i, starting from the previously found index.
    fun findValueAt(i: Int): Any? {
        if (position == -1) {
            position = 0
        }

        val volumeKeyPeculiarities = source as SparseArray<Any?>

        while (position > 0) {
            val keyFromIndex = volumeKeyPeculiarities.keyAt(position)
            if (i >= keyFromIndex) {
                break
            }
            position--
        }

        while (position < volumeKeyPeculiarities.size() - 1) {
            val keyAfterIndex = volumeKeyPeculiarities.keyAt(position + 1)
            if (i >= keyAfterIndex) {
                position++
            } else {
                break
            }
        }

        return volumeKeyPeculiarities.valueAt(position)
    }

    override fun onSeekFinished() {
        val byteData = state as io.bidmachine.media3.common.util.o_2
        val byteArray = io.bidmachine.media3.common.util.u_2.c_3
        // Passes u_2.c_3 and its full length to the buffer, so data peeked by k does not carry
        // over past a seek.
        byteData.D(byteArray, byteArray.size)
    }

    override fun reset() {
        // Builds a fresh source from the stored count and the original scope, then swaps it into
        // holder with update, an atomic replacement of the value.
        val original = source as CountState
        val scope = original.scope
        val next = SourceFactory.create(position, scope, null)
        val holder = original.holder
        holder.update { next }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 0 has a path form; no role-specific constructor sets it, so it must come
            // from the plain kind constructor.
            0 -> buildJsonPath()
            else -> super.toString()
        }
    }

    /**
     * Walks depths 0..position inclusive, pairing source entries with state indices. A LIST
     * descriptor adds [index] unless the index is -1, and other descriptors add .name when the
     * index is at least 0. Non-descriptor keys add ['key'] unless they are PathMarker.SKIP. A
     * class descriptor with index 2 named "items", followed by a list at index 0, gives
     * "$.items[0]".
     */
    fun buildJsonPath(): String {
        val sb = StringBuilder("$")

        for (i in 0..position) {
            val element: Any? = (source as Array<Any?>)[i]
            if (element is SerialDescriptor) {
                val parentKind = element.kind
                if (parentKind == StructureKind.LIST) {
                    val index = (state as IntArray)[i]
                    if (index != -1) {
                        sb.append("[")
                        sb.append(index)
                        sb.append("]")
                    }
                } else {
                    val index = (state as IntArray)[i]
                    if (index >= 0) {
                        sb.append(".")
                        sb.append(element.getElementName(index))
                    }
                }
            } else if (element !== PathMarker.SKIP) {
                sb.append("['")
                sb.append(element)
                sb.append("']")
            }
        }
        return sb.toString()
    }

    fun build(): Record {
        if (!"".isEmpty()) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        // Record takes source as the String, state as the Long and position as the int.
        return Record(source as String?, state as Long?, position)
    }

    companion object {
        private const val BUFFER_SIZE = 112800
        private const val TS_PACKET_SIZE = 188
        private const val TS_SYNC_BYTE = 71
        private const val MAX_READ_AHEAD_US = 100000L
        private const val TIME_UNSET = -9223372036854775807L

        // Averages the pixel luminance of the bitmap over an 8x8 grid of cells.
        @JvmStatic
        fun computeHistogram(bitmap: Bitmap): FloatArray {
            val width = bitmap.width
            val height = bitmap.height
            val grid = FloatArray(64)
            if (width > 0 && height > 0) {
                val pixels = IntArray(width * height)
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                val sums = FloatArray(64)
                val counts = IntArray(64)
                for (y in 0 until height) {
                    // Integer scaling maps each row to a band from 0 to 7, for example y = 99 of
                    // height 100 gives 792 / 100 = 7.
                    val row = y * 8 / height
                    val offset = y * width
                    for (x in 0 until width) {
                        val column = x * 8 / width
                        val pixel = pixels[offset + x]
                        val cell = row * 8 + column
                        // Luma weights are 0.114 blue, 0.587 green and 0.299 red, divided by 255,
                        // so every cell average lies between 0 and 1.
                        sums[cell] += ((pixel and 0xff) * 0.114f +
                            ((pixel shr 8 and 0xff) * 0.587f + (pixel shr 16 and 0xff) * 0.299f)) / 255.0f
                        counts[cell]++
                    }
                }
                for (i in 0 until 64) {
                    val count = counts[i]
                    // A cell that no pixel falls in, possible when width or height is under 8,
                    // stays 0 rather than dividing by zero, and an empty bitmap returns 64 zeros.
                    grid[i] = if (count > 0) sums[i] / count else 0.0f
                }
            }
            return grid
        }
    }
}
