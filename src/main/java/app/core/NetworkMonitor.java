/*
 * Reports whether the active network offers internet access, using the connectivity service
 * fetched once at construction.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Tells whether the device has a network with internet access. */
public class NetworkMonitor {
    public final ConnectivityManager connectivity;

    public NetworkMonitor(Context context) {
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isOnline() {
        Network network = connectivity.getActiveNetwork();
        // With no active network the capabilities lookup is skipped, and null capabilities count
        // as offline.
        NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
        // The internet capability only says the network claims to reach the internet.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
