package io.bidmachine.util

/**
 * Receives the result of launching a URL.
 */
fun interface UrlLaunchCallback : DeeplinkCallback
