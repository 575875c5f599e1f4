package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test

class CanCloseCollectorTest {
    @Test
    fun stateChangesReachTheCloseFlow() = runBlocking {
        val canClose = mutableStateOf(false)
        val closeFlow = MutableStateFlow(false)
        // The collector does not start until runBlocking's main coroutine suspends.
        val collector = launch { canClose.collectCanClose(closeFlow)(this) }

        canClose.value = true
        // Snapshot state written outside composition reaches observers only after apply
        // notifications are sent.
        Snapshot.sendApplyNotifications()
        // The timeout makes a lost update fail after 5 s instead of hanging the test.
        withTimeout(5_000) { closeFlow.first { it } }

        assertTrue(closeFlow.value)
        // runBlocking waits for all of its children, so the collector is cancelled to let the test
        // finish.
        collector.cancel()
    }
}
