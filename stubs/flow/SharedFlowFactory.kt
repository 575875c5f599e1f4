// Replacement for kotlinx-coroutines' MutableStateFlow(value) under an obfuscated name.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

object SharedFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
