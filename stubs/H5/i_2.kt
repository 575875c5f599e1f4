// Replacement for ktor-io's Input under its obfuscated names: reads from the served kotlinx-io Source.
package H5

import kotlinx.io.InternalIoApi
import kotlinx.io.Source

class i_2(@JvmField val source: Source) {
    val buffer: i_2 get() = this

    @OptIn(InternalIoApi::class)
    val d: Long get() = source.buffer.size
}
