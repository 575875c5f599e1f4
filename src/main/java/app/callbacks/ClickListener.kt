/*
 * Handles view clicks by passing the stored action and the clicked view to one of three helpers
 * chosen by type; any other type invokes the action directly.
 */
package app.callbacks

import android.view.View

import com.chartboost.sdk.impl.hl
import com.chartboost.sdk.impl.ld
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.u_2

class ClickListener(
    @JvmField val action: () -> Any?,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> hl.a(action, view)
            1 -> ld.a(action, view)
            2 -> u_2.a(action, view)
            else -> action.invoke()
        }
    }
}
