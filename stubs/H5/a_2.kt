// Replacement for ktor-io's BytePacketBuilder under its obfuscated names: writes into a kotlinx-io Buffer.
package H5

import kotlinx.io.Buffer

class a_2 {
    @JvmField
    val buffer = Buffer()

    fun k(length: Int, bytes: ByteArray) {
        buffer.write(bytes, 0, length)
    }
}
