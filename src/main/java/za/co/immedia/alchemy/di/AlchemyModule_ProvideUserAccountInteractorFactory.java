/*
 * Static proxy to AlchemyModule's user account interactor provider. The caller supplies the
 * network manager, settings helper and Firebase network manager it has already built. A null from
 * the module fails here with NullPointerException, not later inside the injected class.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Preconditions;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

public final class AlchemyModule_ProvideUserAccountInteractorFactory {
  /** Proxies {@link AlchemyModule#provideUserAccountInteractor}. */
  public static UserAccountInteractor provideUserAccountInteractor(AlchemyModule instance, NetworkManager networkManager, SettingsHelper settingsHelper, FirebaseNetworkManager firebaseNetworkManager) {
    return Preconditions.checkNotNull(instance.provideUserAccountInteractor(networkManager, settingsHelper, firebaseNetworkManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
