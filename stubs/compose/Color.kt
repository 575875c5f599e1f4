// Replacement for Compose's Color constants for Java callers (Java cannot reach their mangled getters): packed values.
package compose

object Color {
    @JvmField
    val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

    @JvmField
    val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
