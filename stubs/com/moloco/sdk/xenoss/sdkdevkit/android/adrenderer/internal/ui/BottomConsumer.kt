// Stand-in for the Moloco SDK's bottom-corner ad content (draws nothing).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.BaseAdEvent

fun BottomConsumer(modifier: Modifier): @Composable BoxScope.((BaseAdEvent) -> Unit) -> Unit = {}
