/*
 * Supplies one device attribute per instance, picked by a fixed index and recomputed on every
 * invoke. Each index reads from the application context of the given device info. Telephony-based
 * values are null when no telephony manager is available.
 */
package io.bidmachine

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import io.bidmachine.util.DeviceType
import io.bidmachine.util.density
import io.bidmachine.util.telephonyManager
import io.bidmachine.util.isTablet

private class DeviceInfoProvider(
    private val deviceInfo: DeviceInfo,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Indexes outside 0 to 7, including negative ones, fall to the final branch, which returns
        // the SIM country code.
        when (index) {
            0 -> {
                val context = deviceInfo.appContext
                // A failed service lookup counts as no UI mode manager, so detection moves on to
                // the leanback check and then the tablet test.
                val uiModeManager = runCatching {
                    context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
                }.getOrNull()
                // Television mode or leanback support takes priority over tablet detection, and
                // any other device is reported as a phone.
                return if (uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
                    || context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                ) {
                    DeviceType.CTV
                } else if (isTablet(context)) {
                    DeviceType.TABLET
                } else {
                    DeviceType.PHONE_DEVICE
                }
            }

            1 -> return deviceInfo.appContext.telephonyManager
                ?.isNetworkRoaming

            2 -> return isTablet(deviceInfo.appContext)

            3 -> return deviceInfo.appContext.telephonyManager
                ?.networkOperatorName

            // Any exception while reading or splitting the operator code returns null instead of
            // reaching the caller.
            4 -> return try {
                val mccMnc = deviceInfo.appContext.telephonyManager
                    ?.networkOperator
                // Codes shorter than three characters give null. Otherwise the first three
                // characters are split from the rest with a hyphen, so "310260" becomes "310-260".
                if (mccMnc == null || mccMnc.length < 3) {
                    null
                } else {
                    "${mccMnc.substring(0, 3)}-${mccMnc.substring(3)}"
                }
            } catch (e: Exception) {
                null
            }

            5 -> return deviceInfo.appContext.density

            6 -> return deviceInfo.appContext.resources.displayMetrics.densityDpi

            7 -> return deviceInfo.appContext.telephonyManager
                ?.simOperatorName

            else -> return deviceInfo.appContext.telephonyManager
                ?.simCountryIso

        }
    }
}
