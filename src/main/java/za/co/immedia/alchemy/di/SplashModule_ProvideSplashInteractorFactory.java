/*
 * Dagger factory that obtains a SplashInteractor from SplashModule.provideSplashInteractor,
 * feeding it a NetworkManager and a UserAccountInteractor drawn from their providers. Each get()
 * queries both providers again, network manager first, and a null result from the module raises
 * NullPointerException with a fixed message. The static create method builds the factory, and the
 * static proxy calls the module directly with resolved values.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.interactors.interfaces.SplashInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.NetworkManager;

public final class SplashModule_ProvideSplashInteractorFactory
    implements Factory<SplashInteractor> {
  private final SplashModule module;

  /**
   * Read on each get(); whether the same NetworkManager is reused depends on this provider.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<UserAccountInteractor> userAccountInteractorProvider;

  public SplashModule_ProvideSplashInteractorFactory(
      SplashModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<UserAccountInteractor> userAccountInteractorProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.userAccountInteractorProvider = userAccountInteractorProvider;
  }

  @Override
  public SplashInteractor get() {
    // The module currently returns a new SplashInteractorImpl, so each call here yields a distinct
    // interactor unless a scoped provider wraps this factory.
    return Preconditions.checkNotNull(
        module.provideSplashInteractor(
            networkManagerProvider.get(), userAccountInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideSplashInteractorFactory create(
      SplashModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<UserAccountInteractor> userAccountInteractorProvider) {
    return new SplashModule_ProvideSplashInteractorFactory(
        module, networkManagerProvider, userAccountInteractorProvider);
  }

  /** Proxies {@link SplashModule#provideSplashInteractor}. */
  public static SplashInteractor provideSplashInteractor(
      SplashModule instance,
      NetworkManager networkManager,
      UserAccountInteractor userAccountInteractor) {
    // Bypasses the providers but keeps the same rule that the module may not return null.
    return Preconditions.checkNotNull(
        instance.provideSplashInteractor(networkManager, userAccountInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
