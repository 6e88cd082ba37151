/*
 * Gives out the token URL through UrlHelper and the WebSocket URL from a string resource.
 */
package za.co.immedia.alchemy.utils.configuration;

import android.content.Context;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.utils.url.UrlHelper;

/**
 * The tenant's configuration: which servers it uses.
 */
public class TenantConfigurationHelper {

    private final UrlHelper mUrlHelper;

    public TenantConfigurationHelper(UrlHelper urlHelper) {
        this.mUrlHelper = urlHelper;
    }

    public String getTokenUrl() {
        return mUrlHelper.getTokenUrl();
    }

    public String getWebSocketUrl(Context context) {
        // Read from the caller's context, not through UrlHelper.
        return context.getString(R.string.web_socket_url);
    }
}
