// Stand-in for a Moloco renderer internal of the inline install screen (obfuscated name; the SDK is not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

import android.content.Intent;
import android.content.pm.PackageManager;

public class m_2 {
    public static void a(PackageManager packageManager, Intent intent) {
    }
}
