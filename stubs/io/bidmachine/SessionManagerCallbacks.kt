// Stand-in for the BidMachine SDK's obfuscated session-manager body SessionManager.a(manager, context) (the SDK's
// internals are not part of this build): does nothing.
package io.bidmachine

import android.content.Context

@Suppress("UNUSED_PARAMETER")
fun SessionManager.Companion.a(manager: SessionManager, context: Context) {
}
