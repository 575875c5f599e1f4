// kotlinx-coroutines' CoroutineScope under an obfuscated name.
package coroutine

typealias Scope = kotlinx.coroutines.CoroutineScope
