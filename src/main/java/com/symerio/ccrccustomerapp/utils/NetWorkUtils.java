/*
 * Reports the active network's transport as one of three int constants. It looks only at
 * transports, not at whether the network actually reaches the internet.
 */
package com.symerio.ccrccustomerapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The device's connection: 1 wifi, 2 mobile data (both online), 0 none.
 */
public class NetWorkUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return NETWORK_NONE;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return NETWORK_NONE;
        }
        // Wi-Fi is checked first, so a network that reports both transports counts as
        // NETWORK_WIFI. Ethernet or any other transport falls through to NETWORK_NONE.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NETWORK_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NETWORK_MOBILE;
        }
        return NETWORK_NONE;
    }
}
