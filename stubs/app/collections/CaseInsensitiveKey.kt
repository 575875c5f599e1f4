// Replacement for ktor-utils' internal CaseInsensitiveString: a string key compared without case.
package app.collections

class CaseInsensitiveKey(@JvmField val content: String) {
    private val hash = content.lowercase().hashCode()

    override fun equals(other: Any?): Boolean =
        (other as? CaseInsensitiveKey)?.content?.equals(content, ignoreCase = true) == true

    override fun hashCode(): Int = hash

    override fun toString(): String = content
}
