package io.bidmachine

import java.net.HttpURLConnection

/**
 * Helpers for tidying HTTP connections without throwing.
 */
object ConnectionUtils {

    /**
     * Disconnects the connection, if any, ignoring every error.
     */
    @JvmStatic
    fun disconnectQuietly(connection: HttpURLConnection?) {
        runCatching { connection?.disconnect() }
    }
}
