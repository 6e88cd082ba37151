/*
 * Builds a DialogHelper through the module from the GeneralHelper Dagger resolved, and throws a
 * NullPointerException with Dagger's message if the module returns null.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Preconditions;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.GeneralHelper;

public final class AlchemyModule_ProvideDialogHelperFactory {
  /** Proxies {@link AlchemyModule#provideDialogHelper}. */
  public static DialogHelper provideDialogHelper(AlchemyModule instance, GeneralHelper generalHelper) {
    return Preconditions.checkNotNull(instance.provideDialogHelper(generalHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
