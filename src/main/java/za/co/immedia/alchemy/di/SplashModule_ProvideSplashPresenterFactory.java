/*
 * Dagger factory that builds a SplashPresenter through SplashModule.provideSplashPresenter from
 * four dependencies: view, interactor, settings helper and context. Every get() resolves all four
 * providers afresh, in that order, and turns a null module result into NullPointerException.
 * Because the interactor provider can itself be another factory that creates a new object each
 * time, repeated get() calls may hand out presenters with separate interactors. The static create
 * and proxy methods offer construction from providers or from already-resolved values.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.interactors.interfaces.SplashInteractor;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashPresenter;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashView;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

public final class SplashModule_ProvideSplashPresenterFactory
    implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashView> splashViewProvider;

  /**
   * Resolving this can construct a fresh interactor, including its own network and account
   * dependencies, on each get().
   */
  private final Provider<SplashInteractor> splashInteractorProvider;

  private final Provider<SettingsHelper> settingsHelperProvider;

  /**
   * Context is resolved last, after the settings helper, matching the module method's final
   * parameter.
   */
  private final Provider<Context> contextProvider;

  public SplashModule_ProvideSplashPresenterFactory(
      SplashModule module,
      Provider<SplashView> splashViewProvider,
      Provider<SplashInteractor> splashInteractorProvider,
      Provider<SettingsHelper> settingsHelperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.splashViewProvider = splashViewProvider;
    this.splashInteractorProvider = splashInteractorProvider;
    this.settingsHelperProvider = settingsHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashPresenter get() {
    // The arguments must line up with provideSplashPresenter's parameters; a null presenter fails
    // here rather than later at the injection site.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(
            splashViewProvider.get(),
            splashInteractorProvider.get(),
            settingsHelperProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideSplashPresenterFactory create(
      SplashModule module,
      Provider<SplashView> splashViewProvider,
      Provider<SplashInteractor> splashInteractorProvider,
      Provider<SettingsHelper> settingsHelperProvider,
      Provider<Context> contextProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(
        module,
        splashViewProvider,
        splashInteractorProvider,
        settingsHelperProvider,
        contextProvider);
  }

  /** Proxies {@link SplashModule#provideSplashPresenter}. */
  public static SplashPresenter provideSplashPresenter(
      SplashModule instance,
      SplashView splashView,
      SplashInteractor splashInteractor,
      SettingsHelper settingsHelper,
      Context context) {
    // The caller supplies all four values directly, so no provider is consulted, but the null
    // check still applies.
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter(splashView, splashInteractor, settingsHelper, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
