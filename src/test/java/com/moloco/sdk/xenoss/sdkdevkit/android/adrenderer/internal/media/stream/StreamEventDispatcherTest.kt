/*
 * Checks that StreamEventDispatcher sends the event it is invoked with into the channel of the
 * producer scope it was given, so the events arrive in the order of the calls.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StreamEventDispatcherTest {
    @Test
    fun eventsGoIntoTheChannel() = runBlocking {
        val download = DownloadEvent()
        val stream = StreamEvent()
        // produce closes the channel when its block ends, which lets toList finish.
        val events = produce<Any?>(capacity = 2) {
            StreamEventDispatcher(this, 0).invoke(download)
            StreamEventDispatcher(this, 1).invoke(stream)
        }.toList()
        assertEquals(listOf(download, stream), events)
    }
}
