// Replacement for ktor-client's HttpPlainTextConfig (renamed; its charset lists are internal there).
package B4

import java.nio.charset.Charset

class H_2 {
    @JvmField val a: MutableSet<Charset> = mutableSetOf()
    @JvmField val b: MutableMap<Charset, Float> = mutableMapOf()
    @JvmField var c: Charset = Charsets.UTF_8
}
