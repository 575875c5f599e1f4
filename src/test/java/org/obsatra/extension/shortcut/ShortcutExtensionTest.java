/*
 * Tests CreateSupportShortcut, which publishes one dynamic shortcut with id contact_support. With
 * true the shortcut opens a mail composer; with false it opens SupportShortcutActivity carrying
 * the support details as extras. Each test first launches UnityPlayerActivity, whose
 * ShortcutManager the helper reads, and the API-level test fakes SDK_INT, then restores it.
 */
package org.obsatra.extension.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obsatra.extension.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortcutExtensionTest {

    @Before
    public void launchUnity() {
        // Sets UnityPlayer.currentActivity before each test, since onlyShortcut reads the
        // shortcuts through it.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    private ShortcutInfo onlyShortcut() {
        List<ShortcutInfo> shortcuts = UnityPlayer.currentActivity.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Exactly one is expected, so a second call with the same id must replace the shortcut
        // rather than add one.
        assertEquals(1, shortcuts.size());
        assertEquals("contact_support", shortcuts.get(0).getId());
        return shortcuts.get(0);
    }

    @Test
    public void supportMailShortcutOpensTheComposer() {
        assertTrue(ShortcutExtension.getInstance().CreateSupportShortcut("help@game.example", "Support", "Bug report", true));

        ShortcutInfo shortcut = onlyShortcut();
        assertEquals("Support", shortcut.getShortLabel().toString());
        assertEquals(R.drawable.support_shortcut_icon, shortcut.getIcon().getResId());
        Intent intent = shortcut.getIntent();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        // The subject is percent-encoded with %20 for the space, not +.
        assertEquals("mailto:help@game.example?subject=Bug%20report", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A blank title gives no subject, and the same id replaces the shortcut.
        assertTrue(ShortcutExtension.getInstance().CreateSupportShortcut("help@game.example", "Support", "  ", true));
        assertEquals("mailto:help@game.example", onlyShortcut().getIntent().getDataString());
    }

    @Test
    public void dispatcherShortcutCarriesTheSupportExtras() {
        assertTrue(ShortcutExtension.getInstance().CreateSupportShortcut("help@game.example", "Support", "Bug report", false));

        Intent intent = onlyShortcut().getIntent();
        assertEquals(SupportShortcutActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("help@game.example", intent.getStringExtra("support_email"));
        assertEquals("Bug report", intent.getStringExtra("support_title"));
        // A fixed value, the same deeplink SupportShortcutActivity later passes to Unity.
        assertEquals("helpshift_support", intent.getStringExtra("deeplink"));
    }

    @Test
    public void noShortcutBelowApi25() {
        int sdk = Build.VERSION.SDK_INT;
        // N is API 24, and dynamic shortcuts need 25, so creation must report false.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N);
        try {
            assertFalse(ShortcutExtension.getInstance().CreateSupportShortcut("help@game.example", "Support", "", true));
        } finally {
            // Restored in finally, so later tests in the same JVM see the real level even if the
            // assert fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
