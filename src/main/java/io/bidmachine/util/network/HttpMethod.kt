/*
 * HTTP methods a request may use, each carrying its wire name.
 */
package io.bidmachine.util.network

enum class HttpMethod(val value: String) {
    Get("GET"),
}
