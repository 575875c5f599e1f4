/*
 * Builds the final URL from the base and the query parameters, opens an HttpURLConnection, and
 * applies the method, timeouts, headers and an optional body. It returns only the status code and
 * the header map, and the response body is never read. execute hands this work to an executor and
 * passes the result to the listener.
 */
package io.bidmachine.util.network

import android.net.Uri
import http.HttpResponse
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * One HTTP request, run on a task manager; the listener gets the status and headers, or null when
 * the request fails. Redirects are never followed here.
 */
class NetworkRequest(
    private val url: String,
    private val method: HttpMethod,
    private val headers: HashMap<String, String>,
    private val params: HashMap<String, String>,
    private val redirectMode: RedirectMode,
    private val body: ByteArray?,
    private val contentType: String?,
    private val connectTimeoutMs: Int?,
    private val readTimeoutMs: Int?,
    private val listener: HttpResponseListener?,
) {

    fun execute(taskManager: Executor) {
        taskManager.execute {
            // runCatching turns any throw, such as a malformed URL or a timeout, into null, and
            // the request still runs when there is no listener.
            listener?.onResponse(runCatching { send() }.getOrNull())
        }
    }

    private fun send(): HttpResponse {
        val builder = Uri.parse(url).buildUpon()
        // Parameters are encoded and appended after any query the URL already has.
        for ((key, value) in params) {
            builder.appendQueryParameter(key, value)
        }
        val connection = URL(builder.build().toString()).openConnection() as HttpURLConnection
        try {
            connection.instanceFollowRedirects = false
            connection.requestMethod = method.value
            connectTimeoutMs?.let { connection.connectTimeout = it }
            readTimeoutMs?.let { connection.readTimeout = it }
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
            }
            if (body != null) {
                contentType?.let { connection.setRequestProperty("Content-Type", it) }
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            // headerFields lists the status line under a null key, and filtering it out leaves
            // only named headers.
            return HttpResponse(code, connection.headerFields.filterKeys { it != null })
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        @JvmStatic
        val taskManager: Executor = Executors.newCachedThreadPool()
    }
}
