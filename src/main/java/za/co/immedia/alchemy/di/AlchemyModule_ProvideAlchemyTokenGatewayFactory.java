/*
 * Passes the context and tenant configuration to the module to build the token gateway, whose base
 * URL comes from that configuration, and throws a NullPointerException with Dagger's message if
 * the module returns null.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import dagger.internal.Preconditions;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;

public final class AlchemyModule_ProvideAlchemyTokenGatewayFactory {
  /** Proxies {@link AlchemyModule#provideAlchemyTokenGateway}. */
  public static AlchemyTokenGateway provideAlchemyTokenGateway(AlchemyModule instance, Context context, TenantConfigurationHelper tenantConfigurationHelper) {
    return Preconditions.checkNotNull(instance.provideAlchemyTokenGateway(context, tenantConfigurationHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
