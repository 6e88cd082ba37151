/*
 * Holds the Context given at construction and has no other members.
 */
package za.co.immedia.alchemy.utils;

import android.content.Context;

public class ResourceHelper {

    private final Context mContext;

    public ResourceHelper(Context context) {
        this.mContext = context;
    }
}
