package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Copies every change of the Compose state into canCloseFlow. snapshotFlow drops repeated equal
 * values, so only real changes are written.
 */
internal fun MutableState<Boolean>.collectCanClose(canCloseFlow: MutableStateFlow<Boolean>): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { this@collectCanClose.value }
        .collect { canClose ->
            canCloseFlow.value = canClose
        }
}
