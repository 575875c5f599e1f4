// Stand-in for BidMachine's VAST logger (IAB renderer, not part of this build): writes to the Android log under the tag "VastLog".
package io.bidmachine.iab.vast

import android.util.Log

object VastLogger {
    @JvmStatic
    fun debug(tag: Any?, format: String, vararg args: Any?) {
        Log.d("VastLog", "$tag: ${String.format(format, *args)}")
    }

    @JvmStatic
    fun error(tag: Any?, format: String, vararg args: Any?) {
        Log.e("VastLog", "$tag: ${String.format(format, *args)}")
    }
}
