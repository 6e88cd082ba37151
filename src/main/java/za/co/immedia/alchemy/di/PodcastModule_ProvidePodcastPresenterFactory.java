/*
 * Dagger factory that yields a PodcastPresenter by pulling six dependencies from their Providers
 * and handing them to PodcastModule.providePodcastPresenter. Every get() queries each provider
 * again, so whether the presenter's collaborators are shared depends on how those providers are
 * scoped, not on this class. A null returned by the module becomes a NullPointerException with a
 * fixed message instead of being injected. The static create and providePodcastPresenter methods
 * let a component build the factory, or call the module directly with arguments it has already
 * resolved.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.interactors.interfaces.PodcastInteractor;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastPresenter;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastView;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

public final class PodcastModule_ProvidePodcastPresenterFactory
    implements Factory<PodcastPresenter> {
  /**
   * The configured module instance that does the real construction; the same one serves every
   * get().
   */
  private final PodcastModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsHelper> settingsHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PodcastView> podcastViewProvider;

  private final Provider<PodcastInteractor> podcastInteractorProvider;

  private final Provider<Gson> gsonProvider;

  public PodcastModule_ProvidePodcastPresenterFactory(PodcastModule module,
      Provider<Context> contextProvider, Provider<SettingsHelper> settingsHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PodcastView> podcastViewProvider,
      Provider<PodcastInteractor> podcastInteractorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsHelperProvider = settingsHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.podcastViewProvider = podcastViewProvider;
    this.podcastInteractorProvider = podcastInteractorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PodcastPresenter get() {
    // Arguments are resolved left to right in the module method's parameter order: context,
    // settings helper, shared preferences, view, interactor, then Gson. Each provider runs exactly
    // once per call.
    return Preconditions.checkNotNull(
        module.providePodcastPresenter(
            contextProvider.get(),
            settingsHelperProvider.get(),
            sharedPreferencesProvider.get(),
            podcastViewProvider.get(),
            podcastInteractorProvider.get(),
            gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it only stores the module and providers and resolves nothing
   * until get() is called.
   */
  public static PodcastModule_ProvidePodcastPresenterFactory create(
      PodcastModule module,
      Provider<Context> contextProvider,
      Provider<SettingsHelper> settingsHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PodcastView> podcastViewProvider,
      Provider<PodcastInteractor> podcastInteractorProvider,
      Provider<Gson> gsonProvider) {
    return new PodcastModule_ProvidePodcastPresenterFactory(
        module,
        contextProvider,
        settingsHelperProvider,
        sharedPreferencesProvider,
        podcastViewProvider,
        podcastInteractorProvider,
        gsonProvider);
  }

  /** Proxies {@link PodcastModule#providePodcastPresenter}. */
  public static PodcastPresenter providePodcastPresenter(
      PodcastModule instance,
      Context context,
      SettingsHelper settingsHelper,
      SharedPreferences sharedPreferences,
      PodcastView podcastView,
      PodcastInteractor interactor,
      Gson gson) {
    // Skips the providers entirely, so the caller supplies every value. The same non-null check
    // still applies.
    return Preconditions.checkNotNull(
        instance.providePodcastPresenter(
            context, settingsHelper, sharedPreferences, podcastView, interactor, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
