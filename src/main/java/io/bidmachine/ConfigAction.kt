/*
 * A function object whose kind picks what it does. Kind 0 passes the String payload and a
 * PublisherPrivacySettings argument to BidMachine.updatePrivacySettings and returns that result.
 * Any other kind writes install-referrer fields from an InstallReferrerData payload into a
 * SharedPreferences.Editor argument and returns Unit.
 */
package io.bidmachine

import android.content.SharedPreferences
import io.bidmachine.internal.InstallReferrerData
import io.bidmachine.internal.PublisherPrivacySettings
import io.bidmachine.util.putOrRemove

class ConfigAction(
    @JvmField val payload: Any,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> BidMachine.updatePrivacySettings(
                payload as String,
                value as PublisherPrivacySettings
            )

            else -> {
                // Both casts throw ClassCastException on a mismatched argument or payload. The
                // editor is never applied or committed here, so the caller must do that.
                val editor = value as SharedPreferences.Editor
                val referrer = payload as InstallReferrerData
                editor.putOrRemove("install_referrer_url", referrer.referrerUrl)
                editor.putOrRemove("install_version", referrer.version)
                editor.putOrRemove(
                    "install_referrer_click_sec",
                    referrer.referrerClickSec
                )
                editor.putOrRemove("install_begin_sec", referrer.beginSec)
                editor.putOrRemove(
                    "install_referrer_click_server_sec",
                    referrer.referrerClickServerSec
                )
                editor.putOrRemove("install_begin_server_sec", referrer.beginServerSec)
                // The nullable Boolean is stored as an Int, with true as 1 and false as 0, while
                // null removes the key.
                val isGooglePlayInstant = referrer.isGooglePlayInstant?.let { if (it) 1 else 0 }
                if (isGooglePlayInstant == null) {
                    editor.remove("is_google_play_instant")
                } else {
                    editor.putInt("is_google_play_instant", isGooglePlayInstant)
                }
                Unit
            }
        }
    }
}
