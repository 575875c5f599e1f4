// kotlinx-coroutines' Flow under an obfuscated name.
package flow

typealias StateSource = kotlinx.coroutines.flow.Flow<Any?>
