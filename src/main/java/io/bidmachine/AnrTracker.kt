package io.bidmachine

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import io.bidmachine.protobuf.SdkCrashSignalConfig
import io.bidmachine.util.AppDispatchers
import io.bidmachine.util.getLongOrDefault
import io.bidmachine.util.putLongAndApply
import io.bidmachine.utils.LoadError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import storage.AppPreferences

/**
 * Minimal ANR tracker aligned with [CrashTracker].
 * - Records ANR occurrences as 104 events with the exit description (or "ANR") as message.
 * - On API 30+ it reads historical ApplicationExitInfo (reason == ANR) recorded since the previous session start.
 */
internal object AnrTracker {

    private const val PREF_LAST_SESSION_START_KEY = "anr_tracker_start_time"

    private val dispatchers = AppDispatchers
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    @JvmStatic
    fun initAndReport(context: Context, crashSignalConfig: SdkCrashSignalConfig) {
        val applicationContext = context.applicationContext
        if (crashSignalConfig.anrTrackingEnabled) {
            // The stored value is read before being overwritten, so the previous session's start
            // becomes the lower bound for ANRs reported now.
            val lastSessionStart = AppPreferences.get(applicationContext)
                .getLongOrDefault(PREF_LAST_SESSION_START_KEY, 0L)
            val currentSessionStart = System.currentTimeMillis()
            AppPreferences.get(applicationContext)
                .putLongAndApply(PREF_LAST_SESSION_START_KEY, currentSessionStart)
            reportHistoricalAnrs(applicationContext, lastSessionStart)
        } else {
            // Writing 0 when tracking is off makes the next enabled session skip the historical
            // scan, since reportHistoricalAnrs returns early on a non-positive start.
            AppPreferences.get(applicationContext).putLongAndApply(PREF_LAST_SESSION_START_KEY, 0)
        }
    }

    /**
     * Schedule a one-shot ANR tracking event using ApplicationExitInfo (API 30+).
     * - Reads the process exit infos for this package, oldest first.
     * - Reports the first ANR newer than [lastSessionStart], with its timestamp as finish time.
     */
    @VisibleForTesting
    fun reportHistoricalAnrs(applicationContext: Context, lastSessionStart: Long) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        // A zero start means no earlier enabled session was recorded; without this guard every ANR
        // the system still keeps would be reported.
        if (lastSessionStart <= 0) return
        val activityManager = runCatching {
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        }.getOrNull() ?: return
        scope.launch {
            // Failures from the system call or tracking are swallowed so a background read never
            // crashes the app.
            runCatching {
                // Passing 0 for pid and max count asks for all records of this package. Sorting by
                // timestamp makes firstOrNull pick the oldest ANR after the previous session
                // start, so at most one is reported per launch.
                val lastAnr = activityManager.getHistoricalProcessExitReasons(applicationContext.packageName, 0, 0)
                    .sortedBy { it.timestamp }
                    .firstOrNull { it.reason == ApplicationExitInfo.REASON_ANR && it.timestamp > lastSessionStart }

                if (lastAnr != null) {
                    trackAnr(
                        message = lastAnr.description,
                        startMs = lastSessionStart,
                        finishMs = lastAnr.timestamp
                    )
                }
            }
        }
    }

    /**
     * The ANR window runs from the previous session start to the ANR timestamp, e.g. 1000 and 1500
     * give a 500 ms span.
     */
    internal fun trackAnr(message: String?, startMs: Long, finishMs: Long) {
        BidMachineTrackingObject().trackEvent(
            TrackEventType.AnrReport,
            startMs,
            finishMs,
            null,
            null,
            LoadError(
                104, message ?: "ANR",
                true,
                if (!TextUtils.isEmpty(null)) LoadError(-1, null) else null
            )
        )
    }
}
