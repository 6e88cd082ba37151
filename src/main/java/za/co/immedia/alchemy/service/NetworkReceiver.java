/*
 * Reacts to every broadcast it is sent, whatever its action, by checking connectivity; it shows a
 * short toast only when no network is available and stays silent when the connection is present.
 */
package za.co.immedia.alchemy.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import za.co.immedia.alchemy.R;
import za.co.immedia.helperkit.utils.FabrikConnectivityManager;

/**
 * Tells the user when the connection is lost while a screen listens for connectivity changes.
 */
public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!FabrikConnectivityManager.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.network_connectivity_error, Toast.LENGTH_SHORT).show();
        }
    }
}
