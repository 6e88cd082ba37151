/*
 * Calls the module for a new GeneralHelper and throws a NullPointerException with Dagger's message
 * if it gets null.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Preconditions;
import za.co.immedia.alchemy.utils.GeneralHelper;

public final class AlchemyModule_ProvideGeneralHelperFactory {
  /** Proxies {@link AlchemyModule#provideGeneralHelper}. */
  public static GeneralHelper provideGeneralHelper(AlchemyModule instance) {
    return Preconditions.checkNotNull(instance.provideGeneralHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
