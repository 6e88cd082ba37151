/*
 * Assembles the search screen's object graph and injects it into a SearchFragment. Two modules
 * supply every dependency, and private getters chain module provider calls: for example, the
 * network manager is built from five gateways, and both the podcast interactor and the user
 * account interactor are built on top of a network manager. None of the getters caches its result,
 * so one injection calls the same providers several times. The Builder must be given all three
 * inputs before build(), and inject() is the only public entry point after that.
 */
package za.co.immedia.alchemy.di.interfaces;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.adapters.PodcastAdapter;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyAuthorizedGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyStaticGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyTokenGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAnalyticsTrackerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideApplicationContextFactory;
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
import za.co.immedia.alchemy.di.SearchModule;
import za.co.immedia.alchemy.di.SearchModule_ProvidePodcastInteractorFactory;
import za.co.immedia.alchemy.di.SearchModule_ProvideSearchPresenterFactory;
import za.co.immedia.alchemy.di.SearchModule_ProvideSearchViewFactory;
import za.co.immedia.alchemy.di.SearchModule_ProvidesPodcastRecyclerViewAdapterFactory;
import za.co.immedia.alchemy.interactors.interfaces.PodcastInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;
import za.co.immedia.alchemy.ui.base.BaseFragment_MembersInjector;
import za.co.immedia.alchemy.ui.search.SearchFragment;
import za.co.immedia.alchemy.ui.search.SearchFragment_MembersInjector;
import za.co.immedia.alchemy.ui.search.interfaces.SearchPresenter;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * Implements SearchComponent by asking SearchModule and AlchemyModule for each object when it is
 * needed; the only state kept beyond the two modules is a pair of Provider fields.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private final SearchModule searchModule;

  private final AlchemyModule alchemyModule;

  /**
   * Held as a Provider rather than a value so the firebase network manager receives the factory
   * itself; it is set in initialize, so it is null only during construction.
   */
  private Provider<FirebaseInstanceId> provideFirebaseInstanceIdProvider;

  private Provider<SmsRetrieverClient> provideSmsRetrieverClientProvider;

  /**
   * The modules are stored before initialize runs, and construction is reachable only through
   * Builder.build, which has already rejected any null argument.
   */
  private DaggerSearchComponent(
      SearchModule searchModuleParam,
      AlchemyModule alchemyModuleParam,
      AlchemyComponent alchemyComponentParam) {
    this.alchemyModule = alchemyModuleParam;
    this.searchModule = searchModuleParam;
    initialize(searchModuleParam, alchemyModuleParam, alchemyComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The URL helper is fetched anew on each call and passed in. One inject call reaches this method
   * seven times: two analytics trackers each need two trackers, each of which needs it, and there
   * is one direct injection and two token gateways.
   */
  private TenantConfigurationHelper getTenantConfigurationHelper() {
    return AlchemyModule_ProvideTenantConfigurationHelperFactory.provideTenantConfigurationHelper(
        alchemyModule, AlchemyModule_ProvideUrlHelperFactory.provideUrlHelper(alchemyModule));
  }

  /**
   * Returns the Google Analytics tracker, as distinct from the Matomo tracker built by
   * getTracker2; both feed getAnalyticsTracker.
   */
  private Tracker getTracker() {
    return AlchemyModule_ProvideGoogleAnalyticsTrackerFactory.provideGoogleAnalyticsTracker(
        alchemyModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
        getTenantConfigurationHelper());
  }

  /**
   * Calls the module method directly instead of going through a static factory class, but it
   * receives the same context and tenant configuration inputs as getTracker.
   */
  private org.matomo.sdk.Tracker getTracker2() {
    return alchemyModule.provideMatomoTracker(
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
        getTenantConfigurationHelper());
  }

  /**
   * Combines both trackers and the application context. It runs twice per injection, once for the
   * fragment and once for the podcast adapter, so the two may receive separate tracker objects
   * unless the module itself reuses them.
   */
  private AnalyticsTracker getAnalyticsTracker() {
    return AlchemyModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(
        alchemyModule,
        getTracker(),
        getTracker2(),
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule));
  }

  private ResourceHelper getResourceHelper() {
    return AlchemyModule_ProvideResourceHelperFactory.provideResourceHelper(
        alchemyModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule));
  }

  /**
   * The settings helper is rebuilt on every call. Building one network manager calls this twice,
   * once for the store gateway and once for the authorized gateway, and the user account
   * interactor calls it a third time.
   */
  private SettingsHelper getSettingsHelper() {
    return AlchemyModule_ProvideSettingsHelperFactory.provideSettingsHelper(
        alchemyModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
        AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule));
  }

  private FabrikStoreGateway getFabrikStoreGateway() {
    return AlchemyModule_ProvidesFabrikStoreGatewayFactory.providesFabrikStoreGateway(
        alchemyModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
        getSettingsHelper());
  }

  private AlchemyGateway getAlchemyGateway() {
    return AlchemyModule_ProvideAlchemyGatewayFactory.provideAlchemyGateway(
        alchemyModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule));
  }

  private AlchemyTokenGateway getAlchemyTokenGateway() {
    return AlchemyModule_ProvideAlchemyTokenGatewayFactory.provideAlchemyTokenGateway(
        alchemyModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
        getTenantConfigurationHelper());
  }

  private AlchemyAuthorizedGateway getAlchemyAuthorizedGateway() {
    return AlchemyModule_ProvideAlchemyAuthorizedGatewayFactory.provideAlchemyAuthorizedGateway(
        alchemyModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
        getSettingsHelper());
  }

  private AlchemyStaticGateway getAlchemyStaticGateway() {
    return AlchemyModule_ProvideAlchemyStaticGatewayFactory.provideAlchemyStaticGateway(
        alchemyModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule));
  }

  /**
   * Each call constructs all five gateways again before handing them to the module. One injection
   * builds two network managers, one for the user account interactor and one for the podcast
   * interactor.
   */
  private NetworkManager getNetworkManager() {
    return AlchemyModule_ProvideNetworkManagerFactory.provideNetworkManager(
        alchemyModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
        getFabrikStoreGateway(),
        getAlchemyGateway(),
        getAlchemyTokenGateway(),
        getAlchemyAuthorizedGateway(),
        getAlchemyStaticGateway());
  }

  /**
   * Passes the stored providers instead of resolved values, so the module decides when, or
   * whether, to obtain the instance id and SMS retriever client; this relies on initialize having
   * already run.
   */
  private FirebaseNetworkManager getFirebaseNetworkManager() {
    return AlchemyModule_ProvideFirebaseNetworkManagerFactory.provideFirebaseNetworkManager(
        alchemyModule, provideFirebaseInstanceIdProvider, provideSmsRetrieverClientProvider);
  }

  /**
   * Depends on getNetworkManager, getSettingsHelper and getFirebaseNetworkManager, so each call
   * rebuilds the whole gateway chain.
   */
  private UserAccountInteractor getUserAccountInteractor() {
    return AlchemyModule_ProvideUserAccountInteractorFactory.provideUserAccountInteractor(
        alchemyModule, getNetworkManager(), getSettingsHelper(), getFirebaseNetworkManager());
  }

  private DialogHelper getDialogHelper() {
    return AlchemyModule_ProvideDialogHelperFactory.provideDialogHelper(
        alchemyModule, AlchemyModule_ProvideGeneralHelperFactory.provideGeneralHelper(alchemyModule));
  }

  private PodcastInteractor getPodcastInteractor() {
    return SearchModule_ProvidePodcastInteractorFactory.providePodcastInteractor(
        searchModule, getNetworkManager());
  }

  /**
   * The search view comes from the search module and is paired with a freshly built podcast
   * interactor, which in turn owns its own network manager.
   */
  private SearchPresenter getSearchPresenter() {
    return SearchModule_ProvideSearchPresenterFactory.provideSearchPresenter(
        searchModule, SearchModule_ProvideSearchViewFactory.provideSearchView(searchModule), getPodcastInteractor());
  }

  /**
   * The adapter gets its own analytics tracker instance rather than the one injected into the
   * fragment.
   */
  private PodcastAdapter getPodcastAdapter() {
    return SearchModule_ProvidesPodcastRecyclerViewAdapterFactory.providesPodcastRecyclerViewAdapter(
        searchModule,
        AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
        getAnalyticsTracker());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SearchModule searchModuleParam,
      final AlchemyModule alchemyModuleParam,
      final AlchemyComponent alchemyComponentParam) {
    // Only these two dependencies are wrapped in Provider objects; every other dependency is
    // obtained on demand through the getters.
    this.provideFirebaseInstanceIdProvider =
        AlchemyModule_ProvideFirebaseInstanceIdFactory.create(alchemyModuleParam);
    this.provideSmsRetrieverClientProvider =
        AlchemyModule_ProvideSmsRetrieverClientFactory.create(alchemyModuleParam);
  }

  /**
   * Callers pass an existing fragment, and its fields are filled in place; the return value of
   * injectSearchFragment is discarded here.
   */
  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  /**
   * Fills the BaseFragment fields first and then the SearchFragment-specific presenter and
   * adapter. Every value comes from a fresh getter call, so nothing injected here is shared with a
   * previous inject call through this component.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    BaseFragment_MembersInjector.injectMResourceHelper(instance, getResourceHelper());
    BaseFragment_MembersInjector.injectTenantConfigurationHelperEulaUrl(
        instance, getTenantConfigurationHelper());
    BaseFragment_MembersInjector.injectImageLoader(
        instance, AlchemyModule_ProvideImageLoaderFactory.provideImageLoader(alchemyModule));
    BaseFragment_MembersInjector.injectMUserAccountInteractor(
        instance, getUserAccountInteractor());
    BaseFragment_MembersInjector.injectGson(
        instance, AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule));
    BaseFragment_MembersInjector.injectDialogHelper(instance, getDialogHelper());
    // Building the presenter triggers a second network manager chain, separate from the one inside
    // the user account interactor injected above.
    SearchFragment_MembersInjector.injectMSearchPresenter(instance, getSearchPresenter());
    SearchFragment_MembersInjector.injectMPodcastAdapter(instance, getPodcastAdapter());
    return instance;
  }

  /**
   * Collects the three required inputs; each setter may be called more than once, and the last
   * non-null value wins.
   */
  public static final class Builder {
    private SearchModule searchModule;

    private AlchemyModule alchemyModule;

    private AlchemyComponent alchemyComponent;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws a NullPointerException immediately on null, so a null can
     * never be stored and then reported later by build.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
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

    /**
     * Checks run in field order, so if both modules are missing, the exception names only
     * SearchModule, giving a message such as "za.co.immedia.alchemy.di.SearchModule must be set".
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (alchemyModule == null) {
        throw new IllegalStateException(AlchemyModule.class.getCanonicalName() + " must be set");
      }
      if (alchemyComponent == null) {
        throw new IllegalStateException(
            AlchemyComponent.class.getCanonicalName() + " must be set");
      }
      // Returned as the SearchComponent interface; the private constructor then wires the two
      // Provider fields before the instance escapes.
      return new DaggerSearchComponent(searchModule, alchemyModule, alchemyComponent);
    }
  }
}
