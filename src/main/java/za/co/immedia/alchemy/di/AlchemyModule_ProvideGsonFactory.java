/*
 * Gets a new Gson from the module and rejects null with a NullPointerException.
 */
package za.co.immedia.alchemy.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class AlchemyModule_ProvideGsonFactory {
  /** Proxies {@link AlchemyModule#provideGson}. */
  public static Gson provideGson(AlchemyModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
