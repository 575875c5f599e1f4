package app.dispatch

import com.inmobi.media.ka

/** Passes [target] to one of two callbacks, selected by [kind]. */
class ServiceCallTask(
    val target: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val kind: Int,
) : Runnable {
    /**
     * Kind 0 calls ka.a. Every other kind calls ka.b.
     */
    override fun run() {
        when (kind) {
            0 -> ka.a(target)
            else -> ka.b(target)
        }
    }
}
