// The standard library's Lazy under an obfuscated name.
package util

typealias LazyValue<T> = Lazy<T>
