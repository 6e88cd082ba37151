/*
 * Dagger module for the splash screen. It holds the SplashView passed in at construction and
 * exposes it, builds a SplashInteractorImpl from the network manager and user-account interactor,
 * and builds a SplashPresenterImpl. The presenter method takes the view and interactor as
 * parameters, so Dagger wires it to this module's own view and interactor bindings.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.Provides;

import za.co.immedia.alchemy.interactors.SplashInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.SplashInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.splash.SplashPresenterImpl;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashPresenter;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashView;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

@dagger.Module
public class SplashModule {

    /**
     * Set once in the constructor and returned unchanged by provideSplashView, so every injection
     * of SplashView sees this one instance.
     */
    private SplashView mSplashView;

    public SplashModule(SplashView splashView) {
        this.mSplashView = splashView;
    }

    @Provides
    public SplashView provideSplashView() {
        return mSplashView;
    }

    /**
     * Returns a new SplashInteractorImpl on each call; nothing here caches it.
     */
    @Provides
    public SplashInteractor provideSplashInteractor(NetworkManager networkManager,
                                                    UserAccountInteractor userAccountInteractor) {
        return new SplashInteractorImpl(networkManager, userAccountInteractor);
    }

    /**
     * Creates a new presenter per call, passing the four dependencies in the order the
     * SplashPresenterImpl constructor takes them.
     */
    @Provides
    public SplashPresenter provideSplashPresenter(SplashView splashView, SplashInteractor splashInteractor,
                                                  SettingsHelper settingsHelper, Context context) {
        return new SplashPresenterImpl(splashView, splashInteractor, settingsHelper, context);
    }
}
