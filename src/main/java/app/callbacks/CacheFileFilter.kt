/*
 * Filters files in a listing: type 0 delegates to q6.g.a with the q6 scope, and other types accept
 * any file whose name has an extension.
 */
package app.callbacks

import com.chartboost.sdk.impl.q6

import java.io.File
import java.io.FileFilter

class CacheFileFilter(
    @JvmField val scope: Any?,
    @JvmField val type: Int
) : FileFilter {

    override fun accept(file: File?): Boolean {
        when (type) {
            0 -> return q6.g.a(scope as q6, file)
            else -> {
                val fileExtension = file!!.extension
                return fileExtension.isNotEmpty()
            }
        }
    }
}
