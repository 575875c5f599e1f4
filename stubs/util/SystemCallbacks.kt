// Stand-in for Coil's internal system callbacks holder (Coil keeps it internal): holds its owner and the online flag.
package util

import java.lang.ref.WeakReference

open class SystemCallbacks(@JvmField val ownerRef: WeakReference<Any>) {
    @JvmField
    var online: Boolean = true

    /**
     * Does nothing here; Coil's shutdown unregisters its component and network callbacks.
     */
    open fun shutdown() {}
}
