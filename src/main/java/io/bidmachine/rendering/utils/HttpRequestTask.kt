/*
 * Performs a GET request that follows redirects by hand, and posts the outcome as jobs on a
 * callback's coroutine scope. execute cancels any earlier FetchTask held by this instance, wraps
 * the instance in a new FetchTask and hands it to the shared CoroutineTaskManager. openConnection
 * builds the connection, and the notify methods post success or failure jobs. Both notify methods
 * do nothing when callbacks is null, as it is for prefetch requests.
 */
package io.bidmachine.rendering.utils

import android.text.TextUtils
import com.google.firebase.messaging.FetchCallback
import com.safedk.android.internal.partials.BidMachineNetworkBridge
import io.bidmachine.ConnectionUtils
import io.bidmachine.media3.exoplayer.source.chunk.ResponseProcessor
import io.bidmachine.rendering.internal.controller.FetchTask
import io.bidmachine.rendering.internal.repository.RenderingFailureJob
import io.bidmachine.rendering.internal.repository.RenderingSuccessJob
import io.bidmachine.util.RenderingPayload
import io.bidmachine.util.isHttpUrl
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class HttpRequestTask internal constructor(
    val url: String,
    val requestHeaders: HashMap<String, String>,
    val responseHeaders: HashMap<String, String>,
    val responseProcessor: ResponseProcessor?,
    val callbacks: FetchCallback?
) {

    /**
     * Both are set by execute and read by the next execute call so it can cancel the earlier task.
     */
    var taskManager: CoroutineTaskManager? = null
    var pendingTask: FetchTask? = null

    /**
     * Opens the connection and reads the response code. On 301, 302, 303, 305, 307 or 308 with an
     * http Location header, it disconnects and recurses on that location. The returned connection
     * is the last one opened.
     */
    @Throws(IOException::class)
    fun openConnection(url: String): HttpURLConnection {
        val requestUrl = URL(url)
        var connection: HttpURLConnection? = null
        try {
            connection = requestUrl.openConnection() as HttpURLConnection
            // Automatic redirects are off so the branch below sees the 3xx codes and can run the
            // isHttpUrl check on each Location.
            connection.instanceFollowRedirects = false
            connection.useCaches = false
            connection.requestMethod = "GET"
            for ((key, value) in requestHeaders) {
                connection.setRequestProperty(key, value)
            }

            when (BidMachineNetworkBridge.httpUrlConnectionGetResponseCode(connection)) {
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_SEE_OTHER,
                HttpURLConnection.HTTP_USE_PROXY,
                HttpURLConnection.HTTP_MOVED_TEMP,
                307,
                308 -> {
                    val location = connection.getHeaderField("Location")
                    // An empty or non-http Location leaves the 3xx connection to be returned as it
                    // is.
                    if (!TextUtils.isEmpty(location) && location.isHttpUrl()) {
                        ConnectionUtils.disconnectQuietly(connection)
                        return openConnection(location)
                    }
                }
            }
            return connection
        } catch (t: Throwable) {
            ConnectionUtils.disconnectQuietly(connection)
            throw t
        }
    }

    // Cancels a previously scheduled fetch and schedules a new one on the default dispatcher
    fun execute() {
        val taskManager = DEFAULT_TASK_MANAGER
        val currentTaskManager = this.taskManager
        val currentTask = pendingTask
        // Cancels only when an earlier execute set both values; the first call skips this.
        if (currentTaskManager != null && currentTask != null) {
            currentTaskManager.cancel(currentTask)
        }
        pendingTask = null
        this.taskManager = taskManager
        val task = FetchTask(this)
        pendingTask = task
        try {
            taskManager.execute(task)
        } catch (t: Throwable) {
            notifyError(RenderingPayload(t))
        }
    }

    fun notifyError(error: RenderingPayload) {
        val callback = callbacks ?: return
        callback.scope.launch(
            callback.state.dispatcher,
            block = RenderingFailureJob(callback, error, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * A null url is reported as a failure with callback.defaultError instead of a success.
     */
    fun notifySuccess(url: String?) {
        val callback = callbacks ?: return
        if (url != null) {
            callback.scope.launch(
                callback.state.dispatcher,
                block = RenderingSuccessJob(callback, url, null) as suspend CoroutineScope.() -> Unit
            )
            return
        }
        callback.scope.launch(
            callback.state.dispatcher,
            block = RenderingFailureJob(callback, callback.defaultError, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        /**
         * One manager instance is shared by every HttpRequestTask.
         */
        val DEFAULT_TASK_MANAGER = CoroutineTaskManager()
    }
}
