/*
 * Checks that withButtonStateTracking reports a new ButtonState only when the laid-out button
 * differs from the saved one and is not zero-sized. The test pulls the onGloballyPositioned
 * callback out of the modifier's inspection data and feeds it fake coordinates, so no composition
 * is needed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.unit.IntSize
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonState
import org.junit.Assert.assertEquals
import org.junit.Test

class ButtonStateModifierTest {
    /** A button laid out at [position] in the root with [size]. */
    private class Placed(private val position: Offset, override val size: IntSize) : LayoutCoordinates {
        override val providedAlignmentLines: Set<AlignmentLine> = emptySet()
        override val parentLayoutCoordinates: LayoutCoordinates? = null
        override val parentCoordinates: LayoutCoordinates? = null
        override val isAttached = true
        override fun windowToLocal(relativeToWindow: Offset) = relativeToWindow
        override fun localToWindow(relativeToLocal: Offset) = relativeToLocal
        /**
         * Only the mapping to the root adds position, and every other transform is identity, so
         * the reported x and y can only come through here.
         */
        override fun localToRoot(relativeToLocal: Offset) = relativeToLocal + position
        override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset) = relativeToSource
        override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean) = Rect.Zero
        override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
    }

    @Test
    fun onlyValidChangedGeometryIsReported() {
        val saved = ButtonState(10f, 20f, 48, 48, 8f)
        val updates = mutableListOf<ButtonState>()
        // The saved state is what later geometry is compared against; each state that gets
        // reported is appended to updates.
        val modifier = withButtonStateTracking(Modifier, saved) { updates += it }
        // Finds the onGloballyPositioned entry among the modifier's inspectable elements and casts
        // its value to the callback type.
        @Suppress("UNCHECKED_CAST")
        val onPositioned = (modifier as InspectableValue).inspectableElements
            .first { it.name == "onGloballyPositioned" }.value as (LayoutCoordinates) -> Unit

        // The same place and size as the saved state, so nothing is reported.
        onPositioned(Placed(Offset(10f, 20f), IntSize(48, 48)))
        // A button of 0 by 0 is dropped.
        onPositioned(Placed(Offset(0f, 0f), IntSize(0, 0)))
        // Moved to (30, 40), this one is reported, and the saved 8f is kept in the fifth field.
        onPositioned(Placed(Offset(30f, 40f), IntSize(48, 48)))

        assertEquals(listOf(ButtonState(30f, 40f, 48, 48, 8f)), updates)
    }
}
