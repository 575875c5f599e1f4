package io.bidmachine.util.log

/**
 * Receives log messages by level; the message is built only when it is logged.
 */
interface LogDelegate {

    fun debug(caller: Any?, messageBuilder: () -> String)

    fun error(caller: Any?, messageBuilder: () -> String)

    fun info(caller: Any?, messageBuilder: () -> String)
}
