// Stand-in for the BidMachine rendering SDK's obfuscated per-action executor (EventManager.actionExecutor): each action only completes its callback.
package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.model.EventAction
import io.bidmachine.rendering.model.EventType

open class TaskActionExecutor(@JvmField var c_3: Any?, @JvmField var d_3: Any?) {
    open fun O(action: EventAction, type: EventType, desc: String?, cb: () -> Unit) = cb()
    open fun L(action: EventAction, type: EventType, desc: String?, targets: List<Any?>, cb: () -> Unit) = cb()
    open fun B(action: EventAction, type: EventType, desc: String?, targets: List<Any?>, cb: () -> Unit) = cb()
    open fun U(action: EventAction, type: EventType, animation: Any?, cb: () -> Unit) = cb()
    open fun u(action: EventAction, type: EventType, animation: Any?, cb: () -> Unit) = cb()
    open fun H(action: EventAction, type: EventType, target: String?, targets: List<Any?>, cb: () -> Unit) = cb()
    open fun Q(action: EventAction, type: EventType, target: String?, targets: List<Any?>, cb: () -> Unit) = cb()
    open fun R(action: EventAction, type: EventType, target: String?, cb: () -> Unit) = cb()
    open fun I(action: EventAction, type: EventType, target: String?, animation: Any?, cb: () -> Unit) = cb()
    open fun w(action: EventAction, type: EventType, target: String?, animation: Any?, cb: () -> Unit) = cb()
    open fun N(action: EventAction, type: EventType, target: String?, targets: List<Any?>, cb: () -> Unit) = cb()
    open fun K(action: EventAction, type: EventType, target: String?, desc: String?, cb: () -> Unit) = cb()
    open fun W(action: EventAction, type: EventType, target: String?, desc: String?, cb: () -> Unit) = cb()
    open fun A(action: EventAction, type: EventType, target: String?, desc: String?, targets: List<Any?>, cb: () -> Unit) = cb()
    open fun V(action: EventAction, type: EventType, target: String?, cb: () -> Unit) = cb()
    open fun P(action: EventAction, type: EventType, target: String?, desc: String?, cb: () -> Unit) = cb()
    open fun x(action: EventAction, type: EventType, desc: String?, cb: () -> Unit) = cb()
    open fun J(action: EventAction, type: EventType, desc: String?, cb: () -> Unit) = cb()
    open fun C(action: EventAction, type: EventType, targets: List<Any?>, cb: () -> Unit) = cb()
    open fun M(action: EventAction, type: EventType, target: String?, cb: () -> Unit) = cb()
    open fun G(action: EventAction, type: EventType, target: String?, cb: () -> Unit) = cb()
    open fun y(action: EventAction, type: EventType, target: String?, desc: String?, animation: Any?, cb: () -> Unit) = cb()
    open fun z(action: EventAction, type: EventType, target: String?, desc: String?, cb: () -> Unit) = cb()
    open fun D(action: EventAction, type: EventType, message: Any?) {}
}
