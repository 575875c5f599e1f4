/*
 * Debug, info and error all route through log, which writes each line under the logger's name with
 * the tag in brackets.
 */
package io.bidmachine.iab.mraid

import android.util.Log

/**
 * Writes MRAID log lines under [name], from [MraidLog.logLevel] up; messages are built only then.
 */
class MraidLogger(private val name: String) {

    fun debug(tag: String?, messageBuilder: () -> Any?) = log(Log.DEBUG, tag, messageBuilder)

    fun info(tag: String?, messageBuilder: () -> Any?) = log(Log.INFO, tag, messageBuilder)

    fun error(tag: String?, messageBuilder: () -> Any?) = log(Log.ERROR, tag, messageBuilder)

    fun log(level: Int, tag: String?, messageBuilder: (() -> Any?)? = null, throwable: Throwable? = null) {
        // Returning first means the message builder never runs below the level; a null message
        // falls back to the throwable's stack trace.
        if (level < MraidLog.logLevel) return
        val message = messageBuilder?.invoke() ?: throwable?.let { Log.getStackTraceString(it) }
        Log.println(level, name, "[$tag] $message")
    }
}
