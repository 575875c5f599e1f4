package prefs

import androidx.datastore.preferences.core.longPreferencesKey

/** The DataStore key under which the long value is stored. */
object PreferenceKeys {
    @JvmField
    val longValueKey = longPreferencesKey("long_value")
}
