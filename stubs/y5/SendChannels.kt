// Replacement for kotlinx-coroutines' SendChannel.trySend (obfuscated g), callable from Java.
@file:JvmName("SendChannels")

package y5

import kotlinx.coroutines.channels.SendChannel

/**
 * Drops the ChannelResult trySend returns, so failed sends go unreported.
 */
@Suppress("UNCHECKED_CAST")
fun g(channel: SendChannel<*>, element: Any?) {
    (channel as SendChannel<Any?>).trySend(element)
}
