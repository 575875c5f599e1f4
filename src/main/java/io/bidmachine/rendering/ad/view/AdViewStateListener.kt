/*
 * A fun interface, so a lambda can serve as an AdView's restore listener.
 */
package io.bidmachine.rendering.ad.view

fun interface AdViewStateListener {
    fun onRestore(view: AdView)
}
