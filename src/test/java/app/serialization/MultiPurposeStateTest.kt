/*
 * Exercises MultiPurposeState in several roles, each built through a different constructor and
 * given the fields that role needs: seeking in transport stream packets, a countdown exposed as a
 * flow, a luminance grid and bitmap difference, a range lookup in a sparse array, and rendering a
 * JSON path.
 */
package app.serialization

import android.graphics.Bitmap
import android.graphics.Color
import android.util.SparseArray
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d
import io.bidmachine.media3.common.util.t_2
import io.bidmachine.media3.extractor.g
import io.bidmachine.media3.extractor.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiPurposeStateTest {
    /**
     * Builds one 188-byte packet per entry, with sync byte 0x47, the pid in the next two bytes,
     * and an adaptation field that holds only a PCR and no payload. The PCR base counts a 90 kHz
     * clock, so second s is s * 90000.
     */
    private fun tsStream(pid: Int, seconds: List<Int>): ByteArray {
        val data = ByteArray(188 * seconds.size)
        seconds.forEachIndexed { i, s ->
            val p = i * 188
            val pcr = s * 90000L
            data[p] = 0x47
            data[p + 1] = (pid shr 8).toByte()
            data[p + 2] = pid.toByte()
            data[p + 3] = 0x20
            data[p + 4] = 7
            data[p + 5] = 0x10
            data[p + 6] = (pcr shr 25).toByte()
            data[p + 7] = (pcr shr 17).toByte()
            data[p + 8] = (pcr shr 9).toByte()
            data[p + 9] = (pcr shr 1).toByte()
            data[p + 10] = ((pcr and 1) shl 7).toByte()
        }
        return data
    }

    private fun seek(data: ByteArray, pid: Int, targetUs: Long): g {
        val input = object : j_2() {
            // peekFully ignores any read position and always copies from the start of data.
            override fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
                System.arraycopy(data, 0, target, offset, length)
                return true
            }
        }
        input.d = data.size.toLong()
        return MultiPurposeState(pid, t_2()).k(input, targetUs)
    }

    @Test
    fun tsSeekFindsThePacketBeforeTheTarget() {
        val data = tsStream(256, listOf(0, 1, 2, 3))
        // Packets sit at bytes 0, 188, 376 and 564 with PCRs of 0 to 3 s; 2.5 s and 2.05 s both
        // fall between the packets at 376 and 564, so 376 is the position returned.
        assertEquals(376L, seek(data, 256, 2_500_000L).bytePositionToUpdate)
        assertEquals(376L, seek(data, 256, 2_050_000L).bytePositionToUpdate)
        val past = seek(data, 256, 10_000_000L)
        // Past the last PCR, the result has type -2 and that PCR's time, 3 s written as 3_000_000
        // microseconds.
        assertEquals(-2, past.type)
        assertEquals(3_000_000L, past.timestampToUpdate)
        assertSame(g.d, seek(data, 257, 1_000_000L))
    }

    @Test
    fun countdownRunsToFinishedAndRestarts() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val counter = MultiPurposeState(1, scope)
        // From a start of 1 the flow begins at d(1) and reaches c.a within the timeout; reset
        // brings back d(1), and a start of 0 holds c.a at once.
        assertEquals(d(1), counter.l().value)
        withTimeout(3000) { counter.l().first { it === c.a } }
        counter.reset()
        withTimeout(3000) { counter.l().first { it == d(1) } }
        scope.cancel()
        assertSame(c.a, MultiPurposeState(0, scope).l().value)
    }

    @Test
    fun luminanceGridAndBitmapDifference() = runBlocking {
        val white = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val half = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (y in 0 until 16) for (x in 8 until 16) setPixel(x, y, Color.BLACK)
        }
        val grid = MultiPurposeState.computeHistogram(half)
        // The right half is black, so grid[0] reads 1 and grid[7] reads 0; against all white, 128
        // of the 256 pixels differ fully, so the difference is 0.5.
        assertEquals(1f, grid[0], 1e-4f)
        assertEquals(0f, grid[7], 1e-4f)
        assertEquals(0.5, MultiPurposeState(1).computeDiff(white, half), 1e-9)
    }

    @Test
    fun rangeLookupAndJsonPath() {
        val ranges = MultiPurposeState(null as io.bidmachine.media3.exoplayer.analytics.e?)
        (ranges.source as SparseArray<Any?>).apply { put(0, "a"); put(100, "b"); put(250, "c") }
        // The value at the largest key not above the position wins: 120 gets the entry at 100, 300
        // the one at 250, and 50 the one at 0.
        assertEquals("b", ranges.findValueAt(120))
        assertEquals("c", ranges.findValueAt(300))
        assertEquals("a", ranges.findValueAt(50))
        val path = MultiPurposeState(0)
        path.source = arrayOf(buildClassSerialDescriptor("X") { element("a", Int.serializer().descriptor) }, ListSerializer(Int.serializer()).descriptor, "k")
        path.state = intArrayOf(0, 2, -1)
        path.position = 2
        // Index 0 in X gives .a, index 2 in the list gives [2], and the plain string k renders as
        // ['k']; with position 2 all three levels are printed.
        assertEquals("$.a[2]['k']", path.toString())
    }
}
