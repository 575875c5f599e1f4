// Replacement for the private parent-handle updater of kotlinx.coroutines.JobSupport: reads the served job's own handle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR")

package coroutines.core

object JobSupport {
    @JvmField val parentHandleUpdater = ParentHandleUpdater()

    class ParentHandleUpdater {
        fun get(job: Any?): Any? = (job as kotlinx.coroutines.JobSupport).parentHandle
    }
}
