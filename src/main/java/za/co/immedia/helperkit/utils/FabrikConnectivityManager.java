/*
 * Reads the active network from the system ConnectivityManager on every call and keeps no state.
 * getNetworkStatus first asks isNetworkAvailable and only then looks at the network type.
 */
package za.co.immedia.helperkit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection now, and of which kind.
 */
public class FabrikConnectivityManager {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as no network, and so does an active network that exists but is
        // not connected.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * -1 with no connection, 0 on mobile data, 1 on any other network.
     */
    public static int getNetworkStatus(Context context) {
        if (!isNetworkAvailable(context)) {
            return -1;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only TYPE_MOBILE gives 0; wifi, ethernet and every other type give 1.
        return connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE ? 0 : 1;
    }
}
