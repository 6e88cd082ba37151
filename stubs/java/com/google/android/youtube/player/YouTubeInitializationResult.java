// Stand-in for the YouTube Android Player API (not served by any registry): the classes the app's
// video activities use. It initialises, takes the video id, and plays nothing.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** Why a player could not start. */
public enum YouTubeInitializationResult {
    /**
     * Only SERVICE_MISSING, always user-recoverable here; the API has more results.
     */
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return true;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("YouTube is not available on this device.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
