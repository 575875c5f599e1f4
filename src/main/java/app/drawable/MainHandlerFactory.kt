package app.drawable

import android.os.Handler
import android.os.Looper

/**
 * Each call creates a new Handler on the main looper; a caller that caches the result shares one.
 */
object MainHandlerFactory : () -> Any? {
    override fun invoke(): Any {
        return Handler(Looper.getMainLooper())
    }
}

/**
 * The one main-thread handler that drawable callbacks schedule frames on, made on first use.
 */
internal val mainHandler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { MainHandlerFactory() as Handler }
