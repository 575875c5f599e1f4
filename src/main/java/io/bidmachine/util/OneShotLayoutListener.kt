package io.bidmachine.util

import android.view.View

class OneShotLayoutListener(val view: View, val callback: (v: View) -> Unit) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Removing itself first means the callback runs for the first layout change only, even if
        // the callback causes another layout.
        view.removeOnLayoutChangeListener(this)
        val action = {
            callback.invoke(v)
        }
        // Defer the callback while a layout pass is running; run it directly if posting fails.
        if (v.isInLayout) {
            if (!v.post(action)) {
                action()
            }
        } else {
            action()
        }
    }
}
