// Replacement for Compose's Color constants under obfuscated names (Java cannot reach their mangled getters): packed values.
package compose

object Color {
    @JvmField
    val c: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

    @JvmField
    val e: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
