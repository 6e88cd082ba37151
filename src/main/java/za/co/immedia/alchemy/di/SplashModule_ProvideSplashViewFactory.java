/*
 * Static proxy that calls the SplashModule instance it is given and returns its view, adding no
 * check of its own.
 */
package za.co.immedia.alchemy.di;

import za.co.immedia.alchemy.ui.splash.interfaces.SplashView;

public final class SplashModule_ProvideSplashViewFactory {
  /** Proxies {@link SplashModule#provideSplashView}; the view is the module's, null or not. */
  public static SplashView provideSplashView(SplashModule instance) {
    return instance.provideSplashView();
  }
}
