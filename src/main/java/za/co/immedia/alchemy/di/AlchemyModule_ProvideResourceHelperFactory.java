/*
 * Builds a ResourceHelper from the resolved context through the module, and throws a
 * NullPointerException with Dagger's message if the module returns null.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import dagger.internal.Preconditions;
import za.co.immedia.alchemy.utils.ResourceHelper;

public final class AlchemyModule_ProvideResourceHelperFactory {
  /** Proxies {@link AlchemyModule#provideResourceHelper}. */
  public static ResourceHelper provideResourceHelper(AlchemyModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResourceHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
