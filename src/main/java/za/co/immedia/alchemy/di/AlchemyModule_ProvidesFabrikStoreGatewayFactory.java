/*
 * Static proxy that builds the Fabrik store gateway from an AlchemyModule, plus a Context and a
 * SettingsHelper supplied by the caller. A null from the module throws NullPointerException with
 * the given message.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import dagger.internal.Preconditions;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

public final class AlchemyModule_ProvidesFabrikStoreGatewayFactory {
  /** Proxies {@link AlchemyModule#providesFabrikStoreGateway}. */
  public static FabrikStoreGateway providesFabrikStoreGateway(AlchemyModule instance, Context context, SettingsHelper settingsHelper) {
    return Preconditions.checkNotNull(instance.providesFabrikStoreGateway(context, settingsHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
