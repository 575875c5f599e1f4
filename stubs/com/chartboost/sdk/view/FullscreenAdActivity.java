// Stand-in for the Chartboost SDK's fullscreen ad activity (not rebuilt here): its (obfuscated) inset and close bodies.
package com.chartboost.sdk.view;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import com.chartboost.sdk.impl.l_2;

public class FullscreenAdActivity {
    public static WindowInsetsCompat a(FullscreenAdActivity activity, View view, WindowInsetsCompat insets) { return insets; }
    public static void a(l_2 target) { }
}
