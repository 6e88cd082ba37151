/*
 * Forwards to the module's provideAlchemyGateway and fails with a NullPointerException carrying
 * Dagger's message if the result is null, since that provider is not @Nullable.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import dagger.internal.Preconditions;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;

public final class AlchemyModule_ProvideAlchemyGatewayFactory {
  /** Proxies {@link AlchemyModule#provideAlchemyGateway}. */
  public static AlchemyGateway provideAlchemyGateway(AlchemyModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAlchemyGateway(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
