/*
 * Static entry point the generated component calls for an AlchemyAuthorizedGateway: it forwards
 * the context and settings helper to the module, and throws a NullPointerException with Dagger's
 * message if the module returns null.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import dagger.internal.Preconditions;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

public final class AlchemyModule_ProvideAlchemyAuthorizedGatewayFactory {
  /** Proxies {@link AlchemyModule#provideAlchemyAuthorizedGateway}. */
  public static AlchemyAuthorizedGateway provideAlchemyAuthorizedGateway(AlchemyModule instance, Context context, SettingsHelper settingsHelper) {
    return Preconditions.checkNotNull(instance.provideAlchemyAuthorizedGateway(context, settingsHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
