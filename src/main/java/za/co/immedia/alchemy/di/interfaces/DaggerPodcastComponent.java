/*
 * Injects a PodcastFragment in one pass. Private getters rebuild each shared dependency from
 * AlchemyModule on demand. injectPodcastFragment then sets the BaseFragment fields, followed by
 * the presenter, adapter and subscription. The builder checks that the podcast module,
 * AlchemyModule and AlchemyComponent are all set. Every object, the network manager and user
 * account interactor included, is built here from the modules.
 */
package za.co.immedia.alchemy.di.interfaces;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyAuthorizedGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyStaticGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyTokenGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAnalyticsTrackerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideApplicationContextFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideCompositeSubscriptionFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideDialogHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideFirebaseInstanceIdFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideFirebaseNetworkManagerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideGeneralHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideGoogleAnalyticsTrackerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideGsonFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideImageLoaderFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideNetworkManagerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideResourceHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideSettingsHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideSmsRetrieverClientFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideTenantConfigurationHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideUrlHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideUserAccountInteractorFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvidesFabrikStoreGatewayFactory;
import za.co.immedia.alchemy.di.PodcastModule;
import za.co.immedia.alchemy.di.PodcastModule_ProvidePodcastPresenterFactory;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.base.BaseFragment_MembersInjector;
import za.co.immedia.alchemy.ui.podcast.PodcastFragment;
import za.co.immedia.alchemy.ui.podcast.PodcastFragment_MembersInjector;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * Builds the objects of the podcast list from PodcastModule and AlchemyModule; nothing is kept
 * between injections.
 */
public final class DaggerPodcastComponent implements PodcastComponent {
  /**
   * Source of the view, shared preferences, podcast interactor, presenter and adapter.
   */
  private final PodcastModule podcastModule;

  /**
   * Source of everything else, including the context, Gson, trackers and the network gateway
   * chain.
   */
  private final AlchemyModule alchemyModule;

  private DaggerPodcastComponent(PodcastModule podcastModuleParam, AlchemyModule alchemyModuleParam) {
    this.podcastModule = podcastModuleParam;
    this.alchemyModule = alchemyModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Application context from the module; called many times per injection, each call a fresh module
   * request.
   */
  private Context getContext() {
    return AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule);
  }

  /**
   * Tenant configuration helper built over a fresh UrlHelper. It is used by both analytics
   * trackers, the token gateway and a BaseFragment field.
   */
  private TenantConfigurationHelper getTenantConfigurationHelper() {
    return AlchemyModule_ProvideTenantConfigurationHelperFactory.provideTenantConfigurationHelper(
        alchemyModule, AlchemyModule_ProvideUrlHelperFactory.provideUrlHelper(alchemyModule));
  }

  /**
   * Combines a Google Analytics tracker and a Matomo tracker, both built from the context and
   * tenant configuration, into one AnalyticsTracker. The Matomo tracker comes straight from the
   * module method rather than through a factory proxy, so no null check is applied to it here.
   * This is called twice per injection: once for BaseFragment and once for the adapter.
   */
  private AnalyticsTracker getAnalyticsTracker() {
    return AlchemyModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(
        alchemyModule,
        AlchemyModule_ProvideGoogleAnalyticsTrackerFactory.provideGoogleAnalyticsTracker(
            alchemyModule, getContext(), getTenantConfigurationHelper()),
        alchemyModule.provideMatomoTracker(getContext(), getTenantConfigurationHelper()),
        getContext());
  }

  /**
   * Settings helper from the context and Gson, rebuilt on every call.
   */
  private SettingsHelper getSettingsHelper() {
    return AlchemyModule_ProvideSettingsHelperFactory.provideSettingsHelper(
        alchemyModule, getContext(), AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule));
  }

  /**
   * The same gateway chain as the app-wide component's networkManager: the store, Alchemy, token,
   * authorized and static gateways. Each is built from fresh context and helper requests.
   */
  private NetworkManager getNetworkManager() {
    return AlchemyModule_ProvideNetworkManagerFactory.provideNetworkManager(
        alchemyModule,
        getContext(),
        AlchemyModule_ProvidesFabrikStoreGatewayFactory.providesFabrikStoreGateway(alchemyModule, getContext(), getSettingsHelper()),
        AlchemyModule_ProvideAlchemyGatewayFactory.provideAlchemyGateway(alchemyModule, getContext()),
        AlchemyModule_ProvideAlchemyTokenGatewayFactory.provideAlchemyTokenGateway(alchemyModule, getContext(), getTenantConfigurationHelper()),
        AlchemyModule_ProvideAlchemyAuthorizedGatewayFactory.provideAlchemyAuthorizedGateway(alchemyModule, getContext(), getSettingsHelper()),
        AlchemyModule_ProvideAlchemyStaticGatewayFactory.provideAlchemyStaticGateway(alchemyModule, getContext()));
  }

  @Override
  public void inject(PodcastFragment podcastFragment) {
    // The returned instance is not used; only the side effects on the fragment's fields matter.
    injectPodcastFragment(podcastFragment);
  }

  /**
   * BaseFragment fields first, then the PodcastFragment ones.
   */
  private PodcastFragment injectPodcastFragment(PodcastFragment instance) {
    // Fetched once so that the BaseFragment field and the presenter receive the same Gson object.
    Gson gson = AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule);
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    BaseFragment_MembersInjector.injectMResourceHelper(
        instance, AlchemyModule_ProvideResourceHelperFactory.provideResourceHelper(alchemyModule, getContext()));
    BaseFragment_MembersInjector.injectTenantConfigurationHelperEulaUrl(instance, getTenantConfigurationHelper());
    BaseFragment_MembersInjector.injectImageLoader(
        instance, AlchemyModule_ProvideImageLoaderFactory.provideImageLoader(alchemyModule));
    // The user account interactor is built here over its own network manager, separate from the
    // one the presenter's interactor gets below.
    BaseFragment_MembersInjector.injectMUserAccountInteractor(
        instance,
        AlchemyModule_ProvideUserAccountInteractorFactory.provideUserAccountInteractor(
            alchemyModule, getNetworkManager(), getSettingsHelper(),
            AlchemyModule_ProvideFirebaseNetworkManagerFactory.provideFirebaseNetworkManager(
                alchemyModule,
                AlchemyModule_ProvideFirebaseInstanceIdFactory.create(alchemyModule),
                AlchemyModule_ProvideSmsRetrieverClientFactory.create(alchemyModule))));
    BaseFragment_MembersInjector.injectGson(instance, gson);
    BaseFragment_MembersInjector.injectDialogHelper(
        instance,
        AlchemyModule_ProvideDialogHelperFactory.provideDialogHelper(
            alchemyModule, AlchemyModule_ProvideGeneralHelperFactory.provideGeneralHelper(alchemyModule)));
    // Builds the presenter from the module's stored view and a new podcast interactor over a
    // freshly assembled network manager.
    PodcastFragment_MembersInjector.injectMPodcastPresenter(
        instance,
        PodcastModule_ProvidePodcastPresenterFactory.providePodcastPresenter(
            podcastModule,
            getContext(),
            getSettingsHelper(),
            podcastModule.provideSharedPreferences(getContext()),
            podcastModule.providePodcastView(),
            podcastModule.providePodcastInteractor(getNetworkManager()),
            gson));
    // The adapter gets its own AnalyticsTracker, a separate build from the one set on
    // BaseFragment.
    PodcastFragment_MembersInjector.injectMPodcastAdapter(
        instance, podcastModule.providesPodcastRecyclerViewAdapter(getContext(), getAnalyticsTracker()));
    // Unlike the other dependencies, this one comes from get() on a factory object created on the
    // spot, not from a static proxy.
    PodcastFragment_MembersInjector.injectMCompositeSubscription(
        instance, AlchemyModule_ProvideCompositeSubscriptionFactory.create(alchemyModule).get());
    return instance;
  }

  /**
   * Each setter may be called again; the last non-null value wins.
   */
  public static final class Builder {
    private PodcastModule podcastModule;

    private AlchemyModule alchemyModule;

    private AlchemyComponent alchemyComponent;

    private Builder() {}

    public Builder podcastModule(PodcastModule podcastModule) {
      // Null is refused at once with NullPointerException.
      this.podcastModule = Preconditions.checkNotNull(podcastModule);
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

    public PodcastComponent build() {
      // Each missing builder call throws IllegalStateException, checked in this order: podcast
      // module, AlchemyModule, AlchemyComponent.
      Preconditions.checkBuilderRequirement(podcastModule, PodcastModule.class);
      Preconditions.checkBuilderRequirement(alchemyModule, AlchemyModule.class);
      Preconditions.checkBuilderRequirement(alchemyComponent, AlchemyComponent.class);
      return new DaggerPodcastComponent(podcastModule, alchemyModule);
    }
  }
}
