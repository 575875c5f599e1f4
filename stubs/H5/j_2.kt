// Replacement for ktor-io's Input readers under obfuscated names: the served kotlinx-io readers.
package H5

import kotlinx.io.readByteArray
import kotlinx.io.readString

object j_2 {
    @JvmStatic
    fun g(input: i_2): String = input.source.readString()

    @JvmStatic
    fun f(input: i_2, max: Int): ByteArray =
        if (max < 0) input.source.readByteArray() else input.source.readByteArray(max)
}
