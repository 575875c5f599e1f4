// Stand-in for a Moloco VAST renderer internal (obfuscated name; the SDK is not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.ui.geometry.Offset;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.m_2;

public class a_2 {
    public static final a_2 b = new a_2();

    public void a(m_2 companion, Offset first, Offset second) {
    }
}
