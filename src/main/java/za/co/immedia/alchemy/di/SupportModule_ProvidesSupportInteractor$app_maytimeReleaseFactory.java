/*
 * A Dagger factory that produces a SupportInteractor. Each get takes a NetworkManager from its
 * provider and passes it to SupportModule's providesSupportInteractor$app_maytimeRelease.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.interactors.interfaces.SupportInteractor;
import za.co.immedia.alchemy.network.NetworkManager;

public final class SupportModule_ProvidesSupportInteractor$app_maytimeReleaseFactory implements Factory<SupportInteractor> {
  private final SupportModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  public SupportModule_ProvidesSupportInteractor$app_maytimeReleaseFactory(SupportModule module,
      Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SupportInteractor get() {
    // The NetworkManager is fetched on every call, so each get also calls the module method again.
    return providesSupportInteractor$app_maytimeRelease(module, networkManagerProvider.get());
  }

  public static SupportModule_ProvidesSupportInteractor$app_maytimeReleaseFactory create(
      SupportModule module, Provider<NetworkManager> networkManagerProvider) {
    return new SupportModule_ProvidesSupportInteractor$app_maytimeReleaseFactory(module, networkManagerProvider);
  }

  public static SupportInteractor providesSupportInteractor$app_maytimeRelease(
      SupportModule instance, NetworkManager networkManager) {
    // A null result from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesSupportInteractor$app_maytimeRelease(networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
