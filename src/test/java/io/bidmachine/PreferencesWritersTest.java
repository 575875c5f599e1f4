/*
 * Checks two preference writers against the app's shared preferences. ConfigAction with action 1
 * copies install-referrer fields into an editor, and IfvPreferencesWriter stores an identifier
 * with a remaining session count. Both write into one editor, and values are read back only after
 * commit.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import io.bidmachine.internal.InstallReferrerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class PreferencesWritersTest {

    @Test
    public void installReferrerAndIfvKeysAreWrittenAndNullsRemoveThem() {
        SharedPreferences prefs = AppPreferences.get(RuntimeEnvironment.getApplication());
        // Seeds old values so the first pass can show that null fields remove existing keys
        // instead of leaving stale ones behind.
        prefs.edit().putString("install_version", "old").putInt("is_google_play_instant", 1)
                .putString("bid_machine_ifv", "old-ifv").commit();

        SharedPreferences.Editor editor = prefs.edit();
        // The url and the timestamps 11, 13 and 14 are set, while the version, the begin time and
        // the instant flag are null, so those three keys are expected to be removed.
        new ConfigAction(new InstallReferrerData("utm_source=x", null, 11L, null, 13L, 14L, null), 1).invoke(editor);
        // A null identifier removes bid_machine_ifv, but the session count 3 is still written.
        new IfvPreferencesWriter(null, 3).invoke(editor);
        editor.commit();
        assertEquals("utm_source=x", prefs.getString("install_referrer_url", null));
        assertEquals(11L, prefs.getLong("install_referrer_click_sec", 0));
        assertEquals(13L, prefs.getLong("install_referrer_click_server_sec", 0));
        assertEquals(14L, prefs.getLong("install_begin_server_sec", 0));
        assertFalse(prefs.contains("install_version"));
        assertFalse(prefs.contains("install_begin_sec"));
        assertFalse(prefs.contains("is_google_play_instant"));
        assertFalse(prefs.contains("bid_machine_ifv"));
        assertEquals(3, prefs.getInt("bid_machine_ifv_ttl_session_count_remaining", 0));

        editor = prefs.edit();
        // A false instant flag is stored as int 0; reading with default -1 proves the key exists.
        new ConfigAction(new InstallReferrerData(null, "2", null, null, null, null, false), 1).invoke(editor);
        new IfvPreferencesWriter("ifv-1", 2).invoke(editor);
        editor.commit();
        assertEquals(0, prefs.getInt("is_google_play_instant", -1));
        assertEquals("2", prefs.getString("install_version", null));
        assertEquals("ifv-1", prefs.getString("bid_machine_ifv", null));
    }
}
