/*
 * Writes the stored ifv value and its remaining TTL session count into a preferences editor.
 * Committing or applying the editor is left to the caller.
 */
package io.bidmachine

import android.content.SharedPreferences
import io.bidmachine.util.putOrRemove

internal class IfvPreferencesWriter(
    private val ifv: String?,
    private val ttlSessionCountRemaining: Int
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putOrRemove("bid_machine_ifv", ifv)
        editor.putInt("bid_machine_ifv_ttl_session_count_remaining", ttlSessionCountRemaining)
    }

}
