// Replacement for ktor-http's internal UrlDecodedParametersBuilder: the decoded view of encoded parameters.
package C1

import I4.C
import io.ktor.http.decodeURLQueryComponent

class f(@JvmField val encoded: C) {
    fun getAll(name: String): List<String>? =
        encoded.builder.getAll(name)?.map { it.decodeURLQueryComponent(plusIsSpace = true) }
}
