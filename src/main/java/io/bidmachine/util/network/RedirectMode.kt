package io.bidmachine.util.network

/**
 * How a request treats redirects: neither mode follows them, [Manual] leaves each hop to the
 * listener.
 */
enum class RedirectMode {
    None,
    Manual,
}
