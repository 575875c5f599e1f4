/*
 * Handles uncaught exceptions by first trying to write the crash to a file, ignoring any failure,
 * then passing the throwable to the handler it replaced, or exiting with status 1 when there was
 * none.
 */
package io.bidmachine

import android.content.Context
import kotlin.system.exitProcess

internal class BidMachineExceptionHandler(
    private val applicationContext: Context,
    private val baseUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        runCatching {
            saveCrashToFile(throwable, applicationContext)
        }
        if (baseUncaughtExceptionHandler != null) {
            baseUncaughtExceptionHandler.uncaughtException(thread, throwable)
        } else {
            exitProcess(1)
        }
    }
}
