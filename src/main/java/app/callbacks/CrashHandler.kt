/*
 * Acts as an uncaught-exception handler. Type 0 forwards to r7.a with the wrapped handler. Other
 * types log whether Moloco SDK frames appear in the crash and record crash_detected when they do,
 * then pass the throwable to the previous handler or exit the process with status 2.
 */
package app.callbacks

import com.chartboost.sdk.impl.r7
import com.moloco.sdk.acm.recorder.c
import com.moloco.sdk.internal.MolocoLogger

import kotlin.system.exitProcess

class CrashHandler: Thread.UncaughtExceptionHandler {

    @JvmField val type: Int
    @JvmField val scope: Any?

    constructor(scope: Any?, type: Int) {
        this.type = type
        this.scope = scope
    }

    override fun uncaughtException(thread: Thread?, throwable: Throwable?) {
        when (type) {
            0 -> r7.a(scope as Thread.UncaughtExceptionHandler, thread, throwable)
            else -> {
                val crashReporter = scope as com.moloco.sdk.internal.error.crash.b
                val config = crashReporter.a
                // A null throwable throws NullPointerException here, before anything is logged.
                val t = throwable!!

                // Case-sensitive match on each class name; any stops at the first matching frame,
                // so each array scan logs at most once.
                fun Array<out StackTraceElement>.containsMoloco() =
                    any {
                        val found = it.className.contains("com.moloco.sdk", false)
                        if (found) {
                            MolocoLogger.error("MolocoSDKExceptionFilter", "SDK detected in stacktrace")
                        }
                        found
                    }

                // Each registered filter looks for SDK frames in the crash and in its direct cause.
                val hasMolocoInCrash =
                    (config.c as List<*>).any { _ ->
                        t.stackTrace.containsMoloco() ||
                            t.cause?.stackTrace?.containsMoloco() == true
                    }

                // The elements of config.c are not inspected, so an empty list never reports an
                // SDK crash; only a detected one records crash_detected, and both paths continue
                // to the handler chain.
                if (hasMolocoInCrash) {
                    (config.d_3 as c).a(com.moloco.sdk.acm.h("crash_detected"))

                    "SDK Crashed".let {
                        MolocoLogger.error("ErrorReportingApi", it, t)
                    }
                } else {
                    MolocoLogger.error("CrashHandlerService", "App Crashed")
                }

                // Without a previous handler the process is terminated.
                val previousHandler = crashReporter.b
                if (previousHandler == null) {
                    exitProcess(2)
                } else {
                    previousHandler.uncaughtException(thread, t)
                }
            }
        }
    }
}
