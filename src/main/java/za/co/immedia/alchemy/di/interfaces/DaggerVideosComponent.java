/*
 * Holds the videos module, the AlchemyModule and the app's component, and rebuilds every
 * dependency on each inject call, so nothing is cached. The builder requires all three parts, and
 * each setter refuses null. Injection sets BaseFragment's fields first, then VideosFragment's
 * presenter, settings helper and interactor.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.internal.Preconditions;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAnalyticsTrackerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideApplicationContextFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideDialogHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideGeneralHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideGoogleAnalyticsTrackerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideGsonFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideImageLoaderFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideResourceHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideSettingsHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideTenantConfigurationHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideUrlHelperFactory;
import za.co.immedia.alchemy.di.VideosModule;
import za.co.immedia.alchemy.ui.base.BaseFragment_MembersInjector;
import za.co.immedia.alchemy.ui.video.VideosFragment;
import za.co.immedia.alchemy.ui.video.VideosFragment_MembersInjector;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;

/**
 * Injects VideosFragment: the BaseFragment fields from the AlchemyModule, the network manager and
 * user account interactor from the app's component, the presenter from the VideosModule.
 */
public final class DaggerVideosComponent implements VideosComponent {
  private final VideosModule videosModule;

  private final AlchemyModule alchemyModule;

  /**
   * Supplies the network manager and user account interactor. Each call is a new request to that
   * component, so whether callers share one object depends on its implementation.
   */
  private final AlchemyComponent alchemyComponent;

  private DaggerVideosComponent(VideosModule videosModuleParam, AlchemyModule alchemyModuleParam,
      AlchemyComponent alchemyComponentParam) {
    this.videosModule = videosModuleParam;
    this.alchemyModule = alchemyModuleParam;
    this.alchemyComponent = alchemyComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Tenant configuration helper over a fresh UrlHelper. It is requested twice for the analytics
   * tracker and once for BaseFragment.
   */
  private TenantConfigurationHelper getTenantConfigurationHelper() {
    return AlchemyModule_ProvideTenantConfigurationHelperFactory.provideTenantConfigurationHelper(
        alchemyModule, AlchemyModule_ProvideUrlHelperFactory.provideUrlHelper(alchemyModule));
  }

  @Override
  public void inject(VideosFragment instance) {
    // The analytics tracker combines the Google and Matomo trackers. The application context is
    // requested three times for it, once for each argument that needs one.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance,
        AlchemyModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(alchemyModule,
            AlchemyModule_ProvideGoogleAnalyticsTrackerFactory.provideGoogleAnalyticsTracker(alchemyModule,
                AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
                getTenantConfigurationHelper()),
            alchemyModule.provideMatomoTracker(
                AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
                getTenantConfigurationHelper()),
            AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule)));
    BaseFragment_MembersInjector.injectMResourceHelper(instance,
        AlchemyModule_ProvideResourceHelperFactory.provideResourceHelper(alchemyModule,
            AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule)));
    BaseFragment_MembersInjector.injectTenantConfigurationHelperEulaUrl(instance,
        getTenantConfigurationHelper());
    BaseFragment_MembersInjector.injectImageLoader(instance,
        AlchemyModule_ProvideImageLoaderFactory.provideImageLoader(alchemyModule));
    // Taken from the app's component, not built from AlchemyModule as DaggerPodcastComponent does.
    BaseFragment_MembersInjector.injectMUserAccountInteractor(instance,
        alchemyComponent.userAccountInteractor());
    // Gson from its own module call, apart from the one the settings helper below receives.
    BaseFragment_MembersInjector.injectGson(instance,
        AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule));
    BaseFragment_MembersInjector.injectDialogHelper(instance,
        AlchemyModule_ProvideDialogHelperFactory.provideDialogHelper(alchemyModule,
            AlchemyModule_ProvideGeneralHelperFactory.provideGeneralHelper(alchemyModule)));
    // The presenter gets the module's stored view and a network manager from the app's component.
    // With DaggerAlchemyComponent, that call assembles the whole gateway chain again.
    VideosFragment_MembersInjector.injectMVideosPresenter(instance,
        videosModule.provideVideosPresenter(alchemyComponent.networkManager()));
    // The settings helper is built here from the module, separate from any the app's component
    // builds inside its interactor.
    VideosFragment_MembersInjector.injectMSettingsHelper(instance,
        AlchemyModule_ProvideSettingsHelperFactory.provideSettingsHelper(alchemyModule,
            AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
            AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule)));
    // A second call to userAccountInteractor(). With DaggerAlchemyComponent this builds another
    // interactor, so this field and BaseFragment's mUserAccountInteractor may hold different
    // objects unless AlchemyModule returns a shared one.
    VideosFragment_MembersInjector.injectUserAccountInteractor(instance,
        alchemyComponent.userAccountInteractor());
  }

  public static final class Builder {
    private VideosModule videosModule;

    private AlchemyModule alchemyModule;

    private AlchemyComponent alchemyComponent;

    private Builder() {}

    public Builder videosModule(VideosModule videosModule) {
      // Null is refused here with NullPointerException, not deferred to build.
      this.videosModule = Preconditions.checkNotNull(videosModule);
      return this;
    }

    public Builder alchemyModule(AlchemyModule alchemyModule) {
      this.alchemyModule = Preconditions.checkNotNull(alchemyModule);
      return this;
    }

    public Builder alchemyComponent(AlchemyComponent alchemyComponent) {
      this.alchemyComponent = Preconditions.checkNotNull(alchemyComponent);
      return this;
    }

    public VideosComponent build() {
      // Throws IllegalStateException for the first missing part, in the order videos module,
      // AlchemyModule, app's component; all three are kept by the new component.
      Preconditions.checkBuilderRequirement(videosModule, VideosModule.class);
      Preconditions.checkBuilderRequirement(alchemyModule, AlchemyModule.class);
      Preconditions.checkBuilderRequirement(alchemyComponent, AlchemyComponent.class);
      return new DaggerVideosComponent(videosModule, alchemyModule, alchemyComponent);
    }
  }
}
