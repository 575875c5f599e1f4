package io.bidmachine

import android.content.Context
import android.os.Build

/**
 * The device values the SDK reports; model and hardware come from the platform build values.
 */
class DeviceInfo(@JvmField val appContext: Context) {

    /**
     * Read once when the object is made; the Build values do not change while the process runs.
     */
    @JvmField
    val model: String? = Build.MODEL

    @JvmField
    val hwv: String? = Build.HARDWARE
}
