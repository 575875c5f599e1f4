// Replacement for ktor-io's CharsetEncoder.encodeToByteArray under an obfuscated name.
package h0

import io.ktor.utils.io.charsets.encodeToByteArray
import java.nio.charset.CharsetEncoder

object h {
    @JvmStatic
    fun y(encoder: CharsetEncoder, input: CharSequence, fromIndex: Int, toIndex: Int): ByteArray =
        encoder.encodeToByteArray(input, fromIndex, toIndex)
}
