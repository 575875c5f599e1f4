/*
 * Static logging facade over one shared MraidLogger. logDebug and logInfo wrap the template and
 * args in MraidFormattedMessage, so formatting happens only when that builder is invoked. The lazy
 * variants pass caller builders straight to the logger.
 */
package io.bidmachine.iab.mraid

object MraidLog {
    @JvmField
    val logger = MraidLogger("MraidLog")

    @JvmField
    var logLevel = 6

    @JvmStatic
    fun logDebug(tag: String, message: String?, vararg args: Any?) =
        logDebugLazy(tag, MraidFormattedMessage(message, 0, args))

    @JvmStatic
    fun logDebugLazy(tag: String?, messageBuilder: () -> Any?) =
        logger.debug(tag, messageBuilder)

    @JvmStatic
    fun logInfo(tag: String, message: String?, vararg args: Any?) =
            logInfoLazy(tag, MraidFormattedMessage(message, 1, args))

    @JvmStatic
    fun logError(tag: String?, throwable: Throwable) =
        logger.log(6, tag, throwable = throwable)

    @JvmStatic
    fun logInfoLazy(tag: String?, messageBuilder: () -> Any?) =
        logger.info(tag, messageBuilder)

    @JvmStatic
    fun logErrorLazy(tag: String?, messageBuilder: () -> Any?) =
        logger.error(tag, messageBuilder)
}
