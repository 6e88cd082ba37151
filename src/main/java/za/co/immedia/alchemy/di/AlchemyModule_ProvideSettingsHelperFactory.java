/*
 * Hands the context and Gson to the module to build a SettingsHelper, the object the authorized
 * gateways read the access token from; a null result makes it throw a NullPointerException.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

public final class AlchemyModule_ProvideSettingsHelperFactory {
  /** Proxies {@link AlchemyModule#provideSettingsHelper}. */
  public static SettingsHelper provideSettingsHelper(AlchemyModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNull(instance.provideSettingsHelper(context, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
