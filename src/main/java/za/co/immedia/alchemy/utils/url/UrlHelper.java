/*
 * Reads server URLs from string resources through the stored Context on each call.
 */
package za.co.immedia.alchemy.utils.url;

import android.content.Context;

import za.co.immedia.alchemy.R;

/**
 * The servers' addresses, from the settings in res/values/config.xml.
 */
public class UrlHelper {

    private final Context mContext;

    public UrlHelper(Context context) {
        this.mContext = context;
    }

    public String getApiUrl() {
        return mContext.getString(R.string.api_url);
    }

    public String getTokenUrl() {
        return mContext.getString(R.string.token_url);
    }
}
