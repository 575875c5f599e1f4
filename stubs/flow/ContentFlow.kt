// kotlinx-coroutines' Flow under an obfuscated name.
package flow

typealias ContentFlow = kotlinx.coroutines.flow.Flow<*>
