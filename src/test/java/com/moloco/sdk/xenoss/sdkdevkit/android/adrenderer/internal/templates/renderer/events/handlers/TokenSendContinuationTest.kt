/*
 * Checks that TokenSendContinuation, run as a coroutine, sends its token through the transport
 * held by PersistentTransportHolder.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TokenSendContinuationTest {
    @Test
    fun tokenGoesThroughThePersistentTransport() {
        val transport = PersistentTransportImpl()
        // The cast exposes the object as a suspend lambda with a CoroutineScope receiver, so it
        // can be launched.
        @Suppress("UNCHECKED_CAST")
        val send = TokenSendContinuation(PersistentTransportHolder(transport), "token-1", null) as suspend CoroutineScope.() -> Unit
        // runBlocking waits for the launched child, so the token has been sent before the
        // assertion runs.
        runBlocking { launch(block = send) }
        assertEquals(listOf("token-1"), transport.tokens)
    }
}
