// Replacement for ktor-utils' internal String.caseInsensitive().
package app.text

import app.collections.CaseInsensitiveKey

object Preconditions {
    @JvmStatic
    fun caseInsensitive(value: String): CaseInsensitiveKey = CaseInsensitiveKey(value)
}
