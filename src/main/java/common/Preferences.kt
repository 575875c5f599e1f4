/*
 * A Context extension that returns the app's SharedPreferences from AppPreferences; Java callers
 * reach it through the Preferences class.
 */
@file:JvmName("Preferences")

package common

import android.content.Context
import android.content.SharedPreferences
import storage.AppPreferences

internal fun Context.preferences(): SharedPreferences = AppPreferences.get(this)
