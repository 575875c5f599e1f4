/*
 * Adapts LogDelegate to Logger. When Logger.isEnabled is false nothing is logged and the message
 * lambda never runs. debug and info pass false as the last Logger.log argument, and error passes
 * true.
 */
package io.bidmachine.rendering.utils

import io.bidmachine.util.log.LogDelegate
import logging.Logger

object RenderingLogger : LogDelegate {

    override fun debug(caller: Any?, messageBuilder: () -> String) {
        logIfEnabled(caller, messageBuilder)
    }

    /**
     * Same enabled check as logIfEnabled; it differs only in passing true.
     */
    override fun error(caller: Any?, messageBuilder: () -> String) {
        if (!Logger.isEnabled) return
        if (caller != null) {
            Logger.log(caller, messageBuilder(), true)
        } else {
            Logger.log(null, messageBuilder(), true)
        }
    }

    override fun info(caller: Any?, messageBuilder: () -> String) {
        logIfEnabled(caller, messageBuilder)
    }

    private fun logIfEnabled(caller: Any?, messageBuilder: () -> String) {
        if (!Logger.isEnabled) return
        if (caller != null) {
            Logger.log(caller, messageBuilder(), false)
        } else {
            Logger.log(null, messageBuilder(), false)
        }
    }

}
