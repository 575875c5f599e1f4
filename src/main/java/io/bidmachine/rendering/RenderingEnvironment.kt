package io.bidmachine.rendering

import android.content.Context

/**
 * The context rendering runs in, once it is set up.
 */
class RenderingEnvironment(val context: Context) {

    companion object {
        @JvmStatic
        var instance: RenderingEnvironment? = null
    }
}
