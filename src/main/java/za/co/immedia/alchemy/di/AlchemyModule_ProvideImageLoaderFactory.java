/*
 * Gets the Glide RequestManager from the module and throws a NullPointerException with Dagger's
 * message if it is null.
 */
package za.co.immedia.alchemy.di;

import com.bumptech.glide.RequestManager;
import dagger.internal.Preconditions;

public final class AlchemyModule_ProvideImageLoaderFactory {
  /** Proxies {@link AlchemyModule#provideImageLoader}. */
  public static RequestManager provideImageLoader(AlchemyModule instance) {
    return Preconditions.checkNotNull(instance.provideImageLoader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
