/*
 * Static proxy that asks an AlchemyModule for its UrlHelper. A null result throws
 * NullPointerException here, before it can reach the objects that need it.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Preconditions;
import za.co.immedia.alchemy.utils.url.UrlHelper;

public final class AlchemyModule_ProvideUrlHelperFactory {
  /** Proxies {@link AlchemyModule#provideUrlHelper}. */
  public static UrlHelper provideUrlHelper(AlchemyModule instance) {
    return Preconditions.checkNotNull(instance.provideUrlHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
