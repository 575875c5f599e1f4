/*
 * Tests ModeComparator in two modes. Mode 1 orders Compose selectables by their position within a
 * container's coordinates, y first and then x, treating a selectable with no coordinates as the
 * origin. Mode 4 orders values by the score a t_2 gives them, highest first.
 */
package app.callbacks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import io.bidmachine.media3.exoplayer.mediacodec.t_2
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class ModeComparatorTest {
    /**
     * A LayoutCoordinates proxy that throws on every call; At delegates to it, so any use of a
     * member other than localPositionOf fails the test.
     */
    private val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LayoutCoordinates::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as LayoutCoordinates

    /**
     * Reports each source's own stored position as its offset in any container, so the positions
     * set in the test are the ones compared.
     */
    private inner class At(val position: Offset) : LayoutCoordinates by unused {
        override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset) =
            (sourceCoordinates as At).position
    }

    // Compose's Selectable is internal: a proxy answers its layout coordinates.
    private fun selectable(name: String, position: Offset?): Any = Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(Class.forName("androidx.compose.foundation.text.selection.Selectable"))) { _, method, _ ->
        if (method.name == "getLayoutCoordinates") position?.let { At(it) } else name
    }

    @Test
    fun selectablesOrderByYThenXWithNoCoordinatesAtTheOrigin() {
        val items = listOf(selectable("low", Offset(1f, 20f)), selectable("right", Offset(9f, 5f)),
            selectable("left", Offset(2f, 5f)), selectable("none", null))
        // Worked example: "none" counts as (0,0) and comes first; "left" (2,5) precedes "right"
        // (9,5) on equal y; "low" at y=20 is last.
        val sorted = items.sortedWith(ModeComparator(At(Offset.Zero), 1))
        assertEquals("[none, left, right, low]", sorted.toString())
    }

    @Test
    fun scoresOrderDescending() {
        val score = t_2<Any?> { it as Int }
        // The score is the value itself, so 2, 5, 3 sort to 5, 3, 2.
        assertEquals(listOf(5, 3, 2), listOf(2, 5, 3).sortedWith(ModeComparator(score, 4)))
    }
}
