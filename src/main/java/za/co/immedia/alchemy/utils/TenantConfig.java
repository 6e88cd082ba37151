/*
 * Each call reads the boolean resource afresh through the app-wide context.
 */
package za.co.immedia.alchemy.utils;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.R;

/**
 * Tenant switches read from the app's resources.
 */
public class TenantConfig {
    public static boolean isGlobalLabsTenant() {
        return App.getAppContext().getResources().getBoolean(R.bool.is_global_labs_tenant);
    }
}
