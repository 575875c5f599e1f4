package io.bidmachine

import android.content.Context
import common.preferences
import io.bidmachine.internal.RestrictionMode
import io.bidmachine.util.putIntAndApply
import io.bidmachine.util.removePreference

/** Stores the mode under "restriction_mode" for the next start; null removes it. */
internal fun RestrictionMode?.syncWithStorage(context: Context) {
    val prefs = context.preferences()
    // The code is stored rather than the ordinal or name, so reordering the constants keeps stored
    // values valid.
    if (this == null) prefs.removePreference("restriction_mode") else prefs.putIntAndApply("restriction_mode", code)
}
