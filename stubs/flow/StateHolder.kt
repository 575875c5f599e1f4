// Replacement for kotlinx-coroutines' MutableStateFlow.update under obfuscated names: update replaces the
// held value (its first argument is the value the inlined update loop read).
package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StateHolder(initialValue: Any?) {
    @JvmField
    val flow = MutableStateFlow(initialValue)

    fun update(previous: Any?, next: Any?) {
        flow.update { next }
    }
}
