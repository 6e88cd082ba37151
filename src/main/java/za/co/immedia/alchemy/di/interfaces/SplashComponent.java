/*
 * Dagger component that injects a SplashActivity from SplashModule and AlchemyModule, built on top
 * of the app-wide AlchemyComponent.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.SplashModule;
import za.co.immedia.alchemy.ui.splash.SplashActivity;

@Component(dependencies = AlchemyComponent.class, modules = {SplashModule.class, AlchemyModule.class})
public interface SplashComponent {

    void inject(SplashActivity splashActivity);
}
