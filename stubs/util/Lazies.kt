// The standard library's lazy under an obfuscated name.
package util

object Lazies {
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
