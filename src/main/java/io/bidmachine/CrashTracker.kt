/*
 * Reports crashes saved to files in earlier runs as CrashReport tracking events, and installs the
 * exception handler that saves new ones. reportAndInit launches the file scan on the IO scope. On
 * the calling thread it wraps the current default uncaught-exception handler. Both steps happen
 * only when crash tracking is enabled in the config.
 */
package io.bidmachine

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import io.bidmachine.protobuf.SdkCrashSignalConfig
import io.bidmachine.util.AppDispatchers
import io.bidmachine.util.asLong
import io.bidmachine.utils.LoadError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal object CrashTracker {

    private val dispatchers = AppDispatchers
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * Flipped once on the first install, so repeated reportAndInit calls do not stack another
     * handler over this one.
     */
    private val crashTrackerStarted = AtomicBoolean(false)

    @JvmStatic
    fun reportAndInit(context: Context, crashSignalConfig: SdkCrashSignalConfig) {
        val applicationContext = context.applicationContext
        scope.launch {
            if (crashSignalConfig.crashTrackingEnabled) {
                reportPendingCrashes(applicationContext)
            }
        }
        if (crashSignalConfig.crashTrackingEnabled && crashTrackerStarted.compareAndSet(false, true)) {
            runCatching {
                Thread.setDefaultUncaughtExceptionHandler(
                    BidMachineExceptionHandler(
                        applicationContext,
                        Thread.getDefaultUncaughtExceptionHandler()
                    )
                )
            }
        }
    }

    private fun trackCrash(
        parameters: Map<String, String>
    ) {
        // Missing timestamp keys fall back to 0, and a missing message becomes Exception.
        BidMachineTrackingObject().trackEvent(
            TrackEventType.CrashReport,
            parameters["startMs"]?.asLong ?: 0,
            parameters["finishMs"]?.asLong ?: 0,
            null,
            null,
            LoadError(
                104,
                parameters["message"] ?: "Exception",
                true,
                (parameters["extendedMessage"] ?: "Unknown").let { extendedMessage ->
                    if (!TextUtils.isEmpty(extendedMessage))
                        LoadError(
                            -1,
                            extendedMessage
                        )
                    else
                        null
                }
            )
        )
    }

    @VisibleForTesting
    fun reportPendingCrashes(applicationContext: Context) {
        crashFiles(applicationContext).forEach { crashFile ->
            if (crashFile.isFile) {
                runCatching { crashFile.readText() }.getOrNull()
                    ?.let { parseCrash(it) }
                    ?.let {
                        trackCrash(it)
                        // parseCrash always yields a map, so any file whose text was read gets
                        // tracked and deleted. Files that fail to read stay for the next call.
                        crashFile.delete()
                    }
            }
        }
    }
}
