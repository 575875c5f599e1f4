// Replacement for ktor-http's StringValuesBuilder.appendAll under an obfuscated name.
package e0

import I4.C
import io.ktor.util.appendAll

object l_2 {
    @JvmStatic
    fun e(target: C, source: C) {
        target.builder.appendAll(source.builder)
    }
}
