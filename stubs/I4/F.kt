// Replacement for ktor-http's URLBuilder.takeFrom(String) under an obfuscated name.
package I4

import io.ktor.http.takeFrom

object F {
    @JvmStatic
    fun b(builder: E, url: String): E {
        builder.builder.takeFrom(url)
        return builder
    }
}
