package com.moloco.sdk.internal.services.usertracker

import android.content.SharedPreferences

/**
 * Keeps the Moloco random user ID in the given preferences.
 */
internal class IdRepository(private val preferences: SharedPreferences) {
    /**
     * Null until an id has been stored.
     */
    suspend fun getMolocoRandomId(): String? = preferences.getString(MOLOCO_RANDOM_ID, null)

    suspend fun setMolocoRandomId(id: String) {
        // apply() writes to disk in the background; the new value can be read at once.
        preferences.edit().putString(MOLOCO_RANDOM_ID, id).apply()
    }

    private companion object {
        const val MOLOCO_RANDOM_ID = "moloco_random_id"
    }
}
