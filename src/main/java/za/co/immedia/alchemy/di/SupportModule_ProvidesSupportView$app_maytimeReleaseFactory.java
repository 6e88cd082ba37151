/*
 * A Dagger factory for SupportView that needs no dependencies. Each get asks SupportModule's
 * providesSupportView$app_maytimeRelease for the view and rejects a null result.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import za.co.immedia.alchemy.ui.support.interfaces.SupportView;

public final class SupportModule_ProvidesSupportView$app_maytimeReleaseFactory implements Factory<SupportView> {
  private final SupportModule module;

  public SupportModule_ProvidesSupportView$app_maytimeReleaseFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public SupportView get() {
    // No providers are involved, so the result comes only from state held by the module instance.
    return providesSupportView$app_maytimeRelease(module);
  }

  public static SupportModule_ProvidesSupportView$app_maytimeReleaseFactory create(
      SupportModule module) {
    return new SupportModule_ProvidesSupportView$app_maytimeReleaseFactory(module);
  }

  public static SupportView providesSupportView$app_maytimeRelease(SupportModule instance) {
    // A null view from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesSupportView$app_maytimeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
