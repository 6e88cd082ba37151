/*
 * Forwards the context and tenant configuration to the module's Google Analytics tracker provider,
 * and throws a NullPointerException carrying Dagger's message if the module returns null.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import com.google.android.gms.analytics.Tracker;
import dagger.internal.Preconditions;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;

public final class AlchemyModule_ProvideGoogleAnalyticsTrackerFactory {
  /** Proxies {@link AlchemyModule#provideGoogleAnalyticsTracker}. */
  public static Tracker provideGoogleAnalyticsTracker(AlchemyModule instance, Context context, TenantConfigurationHelper tenantConfigurationHelper) {
    return Preconditions.checkNotNull(instance.provideGoogleAnalyticsTracker(context, tenantConfigurationHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
