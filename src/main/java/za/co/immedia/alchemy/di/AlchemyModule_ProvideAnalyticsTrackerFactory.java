/*
 * Builds the AnalyticsTracker through the module from the two trackers and the context Dagger
 * resolved, and turns a null result into a NullPointerException with the standard non-@Nullable
 * message.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import com.google.android.gms.analytics.Tracker;
import dagger.internal.Preconditions;
import za.co.immedia.android.analytics.AnalyticsTracker;

public final class AlchemyModule_ProvideAnalyticsTrackerFactory {
  /** Proxies {@link AlchemyModule#provideAnalyticsTracker}. */
  public static AnalyticsTracker provideAnalyticsTracker(AlchemyModule instance, Tracker tracker, org.matomo.sdk.Tracker matomoTracker, Context context) {
    return Preconditions.checkNotNull(instance.provideAnalyticsTracker(tracker, matomoTracker, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
