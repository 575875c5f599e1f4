package io.bidmachine.util.network

import http.HttpResponse

/**
 * Receives the response of a network request; null when no response was received.
 */
fun interface HttpResponseListener {

    /**
     * Null also stands for any exception thrown while sending.
     */
    fun onResponse(response: HttpResponse?)
}
