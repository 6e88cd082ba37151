/*
 * Asks the module for the application context and throws a NullPointerException with Dagger's
 * message if the module hands back null.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import dagger.internal.Preconditions;

public final class AlchemyModule_ProvideApplicationContextFactory {
  /** Proxies {@link AlchemyModule#provideApplicationContext}. */
  public static Context provideApplicationContext(AlchemyModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
