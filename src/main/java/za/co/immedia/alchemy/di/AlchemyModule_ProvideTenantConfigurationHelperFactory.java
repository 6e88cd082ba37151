/*
 * Static proxy that asks an AlchemyModule for its tenant configuration helper, built over the
 * UrlHelper the caller passes in. A null result throws NullPointerException with the given
 * message.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Preconditions;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.url.UrlHelper;

public final class AlchemyModule_ProvideTenantConfigurationHelperFactory {
  /** Proxies {@link AlchemyModule#provideTenantConfigurationHelper}. */
  public static TenantConfigurationHelper provideTenantConfigurationHelper(AlchemyModule instance, UrlHelper urlHelper) {
    return Preconditions.checkNotNull(instance.provideTenantConfigurationHelper(urlHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
