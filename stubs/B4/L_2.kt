// Replacement for ktor-client's HttpPlainText sort orders (renamed): 0 = charsets by name, 1 = weighted charsets by quality, highest first.
package B4

import java.nio.charset.Charset

class L_2(private val index: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        if (index == 0) (a as Charset).name().compareTo((b as Charset).name())
        else ((b as Pair<*, *>).second as Float).compareTo((a as Pair<*, *>).second as Float)
}
