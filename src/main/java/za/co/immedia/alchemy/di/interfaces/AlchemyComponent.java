/*
 * Exposes the network manager and user account interactor to dependent components, and injects
 * WebSocketService fields. All of these are built from the AlchemyModule passed to its builder.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.service.WebSocketService;

/**
 * The app-wide component. The screen components take it as a dependency.
 */
@Component(modules = AlchemyModule.class)
public interface AlchemyComponent {

    NetworkManager networkManager();

    UserAccountInteractor userAccountInteractor();

    void inject(WebSocketService webSocketService);
}
