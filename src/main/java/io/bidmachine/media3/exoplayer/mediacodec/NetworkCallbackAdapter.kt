/*
 * Reports whether any network with internet capability is available and keeps a SystemCallbacks
 * holder's online flag in step. Construction registers a callback, built around this adapter, for
 * internet-capable networks; updateNetworkAvailability recomputes the state, and shutdown
 * unregisters that callback.
 */
package io.bidmachine.media3.exoplayer.mediacodec

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import network.NetworkObserver
import network.NetworkObserverCallback
import util.SystemCallbacks

class NetworkCallbackAdapter(
    private val connectivityManager: ConnectivityManager,
    private val callback: SystemCallbacks
) : NetworkObserver {
    private val networkCallback = NetworkObserverCallback(this)

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Registration happens at construction, so the adapter is live until shutdown is called.
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    // Recomputes the online state, treating [network] as [isOnline]; shuts the callbacks down once their owner is gone.
    fun updateNetworkAvailability(network: Network?, isOnline: Boolean) {
        val online = connectivityManager.allNetworks.any { currentNetwork ->
            if (currentNetwork == network) {
                isOnline
            } else {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork)
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            }
        }
        // The online flag is written only while the owner reference is still set.
        if (callback.ownerRef.get() != null) {
            callback.online = online
        } else {
            callback.shutdown()
        }
    }

    override fun isOnline(): Boolean {
        // Networks with no reported capabilities count as offline.
        return connectivityManager.allNetworks.any { network ->
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        }
    }

    override fun shutdown() {
        // Unregisters the same callback instance registered in init.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
