/*
 * Gets an AlchemyStaticGateway from the module for the generated component, and rejects a null
 * result with a NullPointerException because the provider is not marked @Nullable.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import dagger.internal.Preconditions;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;

public final class AlchemyModule_ProvideAlchemyStaticGatewayFactory {
  /** Proxies {@link AlchemyModule#provideAlchemyStaticGateway}. */
  public static AlchemyStaticGateway provideAlchemyStaticGateway(AlchemyModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAlchemyStaticGateway(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
