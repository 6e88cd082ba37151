/*
 * Static proxy that builds the search screen's podcast interactor from a SearchModule and a
 * NetworkManager. SearchModule creates a new object on every call, and a null would throw
 * NullPointerException.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Preconditions;

import za.co.immedia.alchemy.interactors.interfaces.PodcastInteractor;
import za.co.immedia.alchemy.network.NetworkManager;

public final class SearchModule_ProvidePodcastInteractorFactory {
  /** Proxies {@link SearchModule#providePodcastInteractor}. */
  public static PodcastInteractor providePodcastInteractor(SearchModule instance, NetworkManager networkManager) {
    return Preconditions.checkNotNull(instance.providePodcastInteractor(networkManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
