// Replacement for ktor-io's CharsetEncoder.encodeToByteArray and Charset.name under obfuscated names.
package h0

import io.ktor.utils.io.charsets.encodeToByteArray
import io.ktor.utils.io.charsets.name
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

object h {
    @JvmStatic
    fun y(encoder: CharsetEncoder, input: CharSequence, fromIndex: Int, toIndex: Int): ByteArray =
        encoder.encodeToByteArray(input, fromIndex, toIndex)

    @JvmStatic
    fun F(charset: Charset): String = charset.name
}
