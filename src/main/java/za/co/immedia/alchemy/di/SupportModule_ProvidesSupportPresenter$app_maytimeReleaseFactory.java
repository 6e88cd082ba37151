/*
 * A Dagger factory that produces a SupportPresenter. It takes the concrete SupportPresenterImpl
 * from its provider and returns whatever SupportModule's
 * providesSupportPresenter$app_maytimeRelease makes of it. Code that depends on the interface gets
 * the presenter that the Impl factory builds.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.ui.support.interfaces.SupportPresenter;
import za.co.immedia.alchemy.ui.support.listeners.SupportPresenterImpl;

public final class SupportModule_ProvidesSupportPresenter$app_maytimeReleaseFactory implements Factory<SupportPresenter> {
  private final SupportModule module;

  private final Provider<SupportPresenterImpl> supportPresenterProvider;

  public SupportModule_ProvidesSupportPresenter$app_maytimeReleaseFactory(SupportModule module,
      Provider<SupportPresenterImpl> supportPresenterProvider) {
    this.module = module;
    this.supportPresenterProvider = supportPresenterProvider;
  }

  @Override
  public SupportPresenter get() {
    // The Impl provider is resolved first, so building the presenter's view, interactor and
    // subscription happens inside this call.
    return providesSupportPresenter$app_maytimeRelease(module, supportPresenterProvider.get());
  }

  public static SupportModule_ProvidesSupportPresenter$app_maytimeReleaseFactory create(
      SupportModule module, Provider<SupportPresenterImpl> supportPresenterProvider) {
    return new SupportModule_ProvidesSupportPresenter$app_maytimeReleaseFactory(module, supportPresenterProvider);
  }

  public static SupportPresenter providesSupportPresenter$app_maytimeRelease(SupportModule instance,
      SupportPresenterImpl supportPresenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesSupportPresenter$app_maytimeRelease(supportPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
