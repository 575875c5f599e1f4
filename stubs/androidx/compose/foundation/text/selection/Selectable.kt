// Stand-in for Compose foundation's internal Selectable (internal there, so not usable): its layout coordinates.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.layout.LayoutCoordinates

interface Selectable {
    fun a(): LayoutCoordinates?
}
