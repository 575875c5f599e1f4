/*
 * The outcome of trying to open a URL: failed or opened.
 */
package io.bidmachine.util

enum class UrlOpenResult {
    FAILED,
    OPENED
}
