/*
 * Opens the SDK's private preferences file by a fixed name.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own shared preferences.
 */
object AppPreferences {

    /**
     * Renaming this would open a different, empty file.
     */
    private const val NAME = "BidMachinePref"

    @JvmStatic
    fun get(context: Context): SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
}
