/*
 * Wraps a no-argument action as a function chosen by caseIndex: case 0 passes it to
 * com.inmobi.media.d.b and returns that result, and any other index logs a fixed info message,
 * runs it and returns Unit.
 */
package app.dispatch

import com.moloco.sdk.internal.MolocoLogger

class ActionRunner(@JvmField val action: () -> Any?, @JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> com.inmobi.media.d.b(action)
            else -> {
                MolocoLogger.info(
                    "AdWebViewRenderer",
                    "Skip button shown callback triggered in MraidAdContainerScreen"
                )
                action()
                Unit
            }
        }
    }
}
