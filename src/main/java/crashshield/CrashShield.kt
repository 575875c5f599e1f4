package crashshield

import java.util.Collections
import java.util.WeakHashMap

/** Keeps the objects whose code has thrown; their guarded work is skipped from then on. */
object CrashShield {
    /**
     * Weak keys let crashed objects be collected; the synchronized wrapper allows calls from any
     * thread.
     */
    private val crashingObjects: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = crashingObjects.contains(o)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable?) {
        crashingObjects.add(o)
    }
}
