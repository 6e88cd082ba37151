/*
 * A Dagger factory for SupportPresenterImpl. Each call to get pulls a SupportView, a
 * SupportInteractor and a CompositeSubscription from their providers and passes them to
 * SupportModule's provideDialboardPresenter$app_maytimeRelease. The static helper of the same name
 * lets the same call be made directly and turns a null result into an exception.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.interactors.interfaces.SupportInteractor;
import za.co.immedia.alchemy.ui.support.interfaces.SupportView;
import za.co.immedia.alchemy.ui.support.listeners.SupportPresenterImpl;

public final class SupportModule_ProvideDialboardPresenter$app_maytimeReleaseFactory implements Factory<SupportPresenterImpl> {
  private final SupportModule module;

  private final Provider<SupportView> supportViewProvider;

  private final Provider<SupportInteractor> supportInteractorProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public SupportModule_ProvideDialboardPresenter$app_maytimeReleaseFactory(SupportModule module,
      Provider<SupportView> supportViewProvider,
      Provider<SupportInteractor> supportInteractorProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    this.module = module;
    this.supportViewProvider = supportViewProvider;
    this.supportInteractorProvider = supportInteractorProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  @Override
  public SupportPresenterImpl get() {
    // Java evaluates arguments left to right, so the view is requested first, then the interactor,
    // then the subscription. Whether each is new or shared depends on how its provider is bound.
    return provideDialboardPresenter$app_maytimeRelease(module, supportViewProvider.get(), supportInteractorProvider.get(), compositeSubscriptionProvider.get());
  }

  public static SupportModule_ProvideDialboardPresenter$app_maytimeReleaseFactory create(
      SupportModule module, Provider<SupportView> supportViewProvider,
      Provider<SupportInteractor> supportInteractorProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // Only stores the module and the providers; nothing is resolved until get is called.
    return new SupportModule_ProvideDialboardPresenter$app_maytimeReleaseFactory(module, supportViewProvider, supportInteractorProvider, compositeSubscriptionProvider);
  }

  public static SupportPresenterImpl provideDialboardPresenter$app_maytimeRelease(
      SupportModule instance, SupportView supportView, SupportInteractor supportInteractor,
      CompositeSubscription compositeSubscription) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideDialboardPresenter$app_maytimeRelease(supportView, supportInteractor, compositeSubscription), "Cannot return null from a non-@Nullable @Provides method");
  }
}
