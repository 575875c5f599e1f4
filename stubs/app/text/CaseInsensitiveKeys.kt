// Replacement for ktor-utils' internal String.caseInsensitive().
package app.text

import app.collections.CaseInsensitiveKey

object CaseInsensitiveKeys {
    @JvmStatic
    fun caseInsensitive(value: String): CaseInsensitiveKey = CaseInsensitiveKey(value)
}
