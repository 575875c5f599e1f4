/*
 * Supplies the device manufacturer string from the platform build info.
 */
package io.bidmachine

import android.os.Build

private object ManufacturerProvider : () -> String {

    override fun invoke(): String = Build.MANUFACTURER
}
