/*
 * Supplies the device model string from the platform build info.
 */
package io.bidmachine

import android.os.Build

private object ModelProvider : () -> String {

    override fun invoke(): String = Build.MODEL
}
