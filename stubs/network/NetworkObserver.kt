// Stand-in for Coil's internal network observer interface (Coil keeps it internal, so the served library cannot be used).
package network

interface NetworkObserver {
    fun isOnline(): Boolean
    fun shutdown()
}
