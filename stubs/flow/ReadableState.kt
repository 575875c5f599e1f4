// kotlinx-coroutines' StateFlow under an obfuscated name.
package flow

typealias ReadableState = kotlinx.coroutines.flow.StateFlow<Any?>
