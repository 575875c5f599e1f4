// Stand-in for BidMachine's IAB view event listener interface (IAB renderer, not part of this build).
package io.bidmachine.iab.view

interface ViewEventListener {
    fun onDismissed()
    fun onCloseClicked()
}
