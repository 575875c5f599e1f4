/*
 * Receives a PixelCopy result and routes it by caseIndex. Index 0 passes the result with both
 * stored operands to a helper. Any other index reports to the stored listener, calling a(bitmap)
 * only on SUCCESS and the no-argument a() for every other result.
 */
package app.dispatch

import android.graphics.Bitmap
import android.view.PixelCopy
import com.inmobi.media.Ih
import io.bidmachine.rendering.internal.screenshot.a_2

class PixelCopyCallback(
    @JvmField val caseIndex: Int, @JvmField val first: Any?, @JvmField val second: Any?
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(copyResult: Int) {
        when (caseIndex) {
            0 -> {
                Ih.a(
                    (first as kotlin.jvm.internal.Ref.IntRef),
                    (second as Ih),
                    copyResult
                )
            }

            else -> {
                val listener = first as a_2
                val bitmap = second as Bitmap

                if (copyResult != PixelCopy.SUCCESS) {
                    listener.a()
                } else {
                    listener.a(bitmap)
                }
            }
        }
    }
}
