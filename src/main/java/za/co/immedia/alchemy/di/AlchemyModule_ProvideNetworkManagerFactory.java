/*
 * Builds NetworkManager through the module from the context and the five gateways, in the order
 * provideNetworkManager declares them. A null result throws a NullPointerException with Dagger's
 * message.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import dagger.internal.Preconditions;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;

public final class AlchemyModule_ProvideNetworkManagerFactory {
  /** Proxies {@link AlchemyModule#provideNetworkManager}. */
  public static NetworkManager provideNetworkManager(AlchemyModule instance, Context context, FabrikStoreGateway fabrikStoreGateway, AlchemyGateway alchemyGateway, AlchemyTokenGateway alchemyTokenGateway, AlchemyAuthorizedGateway alchemyAuthorizedGateway, AlchemyStaticGateway alchemyStaticGateway) {
    // Each gateway passed in was built by its own provider call, so this manager's gateways are
    // not shared with any other NetworkManager.
    return Preconditions.checkNotNull(instance.provideNetworkManager(context, fabrikStoreGateway, alchemyGateway, alchemyTokenGateway, alchemyAuthorizedGateway, alchemyStaticGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
