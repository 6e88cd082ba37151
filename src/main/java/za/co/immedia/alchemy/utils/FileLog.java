/*
 * Static logging under a fixed tag.
 */
package za.co.immedia.alchemy.utils;

import android.util.Log;

/**
 * The app's log: errors with their stack traces.
 */
public class FileLog {

    private static final String TAG = "Alchemy";

    public static void e(Throwable throwable) {
        // String.valueOf gives the text "null" when the throwable has no message.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
