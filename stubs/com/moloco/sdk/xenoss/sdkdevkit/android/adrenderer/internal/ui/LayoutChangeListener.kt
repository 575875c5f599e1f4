// Stand-in for the Moloco SDK's layout change listener composable (does nothing).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable

@Composable
fun LayoutChangeListener() {
}
