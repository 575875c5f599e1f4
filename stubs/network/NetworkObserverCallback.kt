// Stand-in for Coil's internal network callback (Coil keeps it internal): hands each network that comes or goes to the adapter.
package network

import android.net.ConnectivityManager
import android.net.Network
import io.bidmachine.media3.exoplayer.mediacodec.NetworkCallbackAdapter

class NetworkObserverCallback(private val adapter: NetworkCallbackAdapter) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = adapter.updateNetworkAvailability(network, true)
    override fun onLost(network: Network) = adapter.updateNetworkAvailability(network, false)
}
