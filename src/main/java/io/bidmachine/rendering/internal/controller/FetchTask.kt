package io.bidmachine.rendering.internal.controller

import io.bidmachine.ConnectionUtils
import io.bidmachine.rendering.utils.HttpRequestTask
import io.bidmachine.util.RenderingPayload
import io.bidmachine.util.taskmanager.Task
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Runs one request of [request]: follows its redirects, keeps the response headers and reports the
 * final URL (the Location of a redirect that was not followed, else the URL answered).
 */
class FetchTask(private val request: HttpRequestTask) : Task() {

    override suspend fun run(implCtx: CoroutineContext) {
        var connection: HttpURLConnection? = null
        try {
            connection = request.openConnection(request.url)
            // The status line appears under a null key and is skipped; repeated headers are joined
            // with commas into one value.
            for ((name, values) in connection.headerFields) {
                if (name != null) {
                    request.responseHeaders[name] = values.joinToString(",")
                }
            }
            // Location wins over the connection URL, so a redirect that was not followed reports
            // its target.
            request.notifySuccess(connection.getHeaderField("Location") ?: connection.url.toString())
            finish(true)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            request.notifyError(RenderingPayload(t))
            finish(false)
        } finally {
            // Runs after success, error and cancellation; connection is still null if opening
            // failed.
            ConnectionUtils.disconnectQuietly(connection)
        }
    }
}
