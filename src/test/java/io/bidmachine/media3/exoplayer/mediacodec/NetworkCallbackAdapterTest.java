/*
 * Checks NetworkCallbackAdapter against Robolectric's ConnectivityManager shadow. The adapter
 * registers one network callback, starts online when a network has internet capability, then
 * tracks availability per network from updates and mirrors it into SystemCallbacks.online. Once
 * the weakly held owner is gone, the next update asks the callbacks to shut down, and
 * adapter.shutdown unregisters the callback.
 */
package io.bidmachine.media3.exoplayer.mediacodec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.ref.WeakReference;

import util.SystemCallbacks;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallbackAdapterTest {

    /**
     * Adds a connected wifi network with the given id, with internet capability only when asked.
     */
    private Network network(ConnectivityManager cm, int id, boolean internet) {
        Network network = ShadowNetwork.newInstance(id);
        shadowOf(cm).addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        return network;
    }

    @Test
    public void onlineWhileAnyNetworkHasInternetUntilTheOwnerIsGone() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Removes the shadow's default networks so only the two added here count.
        shadowOf(cm).clearAllNetworks();
        Network wifi = network(cm, 1, true);
        Network other = network(cm, 2, false);
        int[] shutdowns = new int[1];
        Object owner = new Object();
        SystemCallbacks callbacks = new SystemCallbacks(new WeakReference<>(owner)) {
            @Override
            public void shutdown() {
                shutdowns[0]++;
            }
        };
        NetworkCallbackAdapter adapter = new NetworkCallbackAdapter(cm, callbacks);
        // Building the adapter registers exactly one callback, and wifi's internet capability
        // makes it start online.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        assertTrue(adapter.isOnline());

        // Wifi unavailable leaves no available network, so online turns false; marking the other
        // network available restores it regardless of its capabilities.
        adapter.updateNetworkAvailability(wifi, false);
        assertFalse(callbacks.online);
        adapter.updateNetworkAvailability(other, true);
        assertTrue(callbacks.online);

        // Clearing the weak reference stands for a collected owner; the next update calls shutdown
        // exactly once.
        callbacks.ownerRef.clear();
        adapter.updateNetworkAvailability(wifi, true);
        assertEquals(1, shutdowns[0]);
        adapter.shutdown();
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
    }
}
