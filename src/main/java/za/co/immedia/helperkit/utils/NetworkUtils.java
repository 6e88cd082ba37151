/*
 * Only forwards to FabrikConnectivityManager.isNetworkAvailable, so both always give the same
 * answer.
 */
package za.co.immedia.helperkit.utils;

import android.content.Context;

/**
 * Whether the device is online, for the playback service.
 */
public class NetworkUtils {

    public static boolean isOnline(Context context) {
        return FabrikConnectivityManager.isNetworkAvailable(context);
    }
}
