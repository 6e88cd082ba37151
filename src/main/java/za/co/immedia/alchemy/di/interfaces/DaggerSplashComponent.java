/*
 * Wires the dependencies of a SplashActivity from an AlchemyModule and a SplashModule, as a Dagger
 * component built through its nested Builder. The constructor stores both modules and creates
 * three Provider fields once. Every other dependency is rebuilt through a chain of private getters
 * that call the modules' static provide methods afresh on each use, with nothing cached here.
 * inject walks the activity's base fields first and then its splash-specific fields, pulling each
 * value from these getters.
 */
package za.co.immedia.alchemy.di.interfaces;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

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
import za.co.immedia.alchemy.di.AlchemyModule_ProvideNetworkManagerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideResourceHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideSettingsHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideSmsRetrieverClientFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideTenantConfigurationHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideUrlHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideUserAccountInteractorFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvidesFabrikStoreGatewayFactory;
import za.co.immedia.alchemy.di.SplashModule;
import za.co.immedia.alchemy.di.SplashModule_ProvideSplashInteractorFactory;
import za.co.immedia.alchemy.di.SplashModule_ProvideSplashPresenterFactory;
import za.co.immedia.alchemy.di.SplashModule_ProvideSplashViewFactory;
import za.co.immedia.alchemy.interactors.interfaces.SplashInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;
import za.co.immedia.alchemy.ui.base.BaseActivity_MembersInjector;
import za.co.immedia.alchemy.ui.splash.SplashActivity;
import za.co.immedia.alchemy.ui.splash.SplashActivity_MembersInjector;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashPresenter;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

public final class DaggerSplashComponent implements SplashComponent {

	/**
	 * Every getter reads this module, so it is assigned before initialize runs.
	 */
	private final AlchemyModule alchemyModule;

	private final SplashModule splashModule;

	/**
	 * This and the next two providers are the only dependencies created once and reused;
	 * everything else is rebuilt per request.
	 */
	private Provider<FirebaseInstanceId> provideFirebaseInstanceIdProvider;

	private Provider<SmsRetrieverClient> provideSmsRetrieverClientProvider;

	private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

	/**
	 * The constructor is private, so the only way in is Builder.build, which has already rejected
	 * any missing argument.
	 */
	private DaggerSplashComponent(
			SplashModule splashModuleParam,
			AlchemyModule alchemyModuleParam,
			AlchemyComponent alchemyComponentParam) {

		this.alchemyModule = alchemyModuleParam;
		this.splashModule = splashModuleParam;
		// This must follow the field assignments and finish before inject, since
		// getFirebaseNetworkManager and injectSplashActivity read the provider fields that
		// initialize sets.
		initialize(splashModuleParam, alchemyModuleParam, alchemyComponentParam);

	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builds a URL helper and then the tenant helper on every call. One injection of
	 * SplashActivity calls this three times: from getTracker, from getMatomoTracker, and for the
	 * base activity field.
	 */
	private TenantConfigurationHelper getTenantConfigurationHelper() {
		return AlchemyModule_ProvideTenantConfigurationHelperFactory.provideTenantConfigurationHelper(alchemyModule,
				AlchemyModule_ProvideUrlHelperFactory.provideUrlHelper(alchemyModule));
	}

	private Tracker getTracker() {
		return AlchemyModule_ProvideGoogleAnalyticsTrackerFactory.provideGoogleAnalyticsTracker(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
				getTenantConfigurationHelper());
	}

	/**
	 * Calls the module's instance method directly rather than a static factory, with the same
	 * context and tenant helper inputs as getTracker.
	 */
	private org.matomo.sdk.Tracker getMatomoTracker() {
		return alchemyModule.provideMatomoTracker(
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
				getTenantConfigurationHelper());
	}

	/**
	 * Combines the Google Analytics and Matomo trackers, each built here just for this call, into
	 * the single tracker the base activity receives.
	 */
	private AnalyticsTracker getAnalyticsTracker() {
		return AlchemyModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(
				alchemyModule,
				getTracker(),
				getMatomoTracker(),
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule)
		);
	}

	private DialogHelper getDialogHelper() {
		return AlchemyModule_ProvideDialogHelperFactory.provideDialogHelper(alchemyModule,
				AlchemyModule_ProvideGeneralHelperFactory.provideGeneralHelper(alchemyModule));
	}

	private ResourceHelper getResourceHelper() {
		return AlchemyModule_ProvideResourceHelperFactory.provideResourceHelper(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule));
	}

	/**
	 * Each call asks the module again, with a fresh Gson from provideGson. Building one
	 * SplashPresenter calls this six times: two per network manager (the store and authorized
	 * gateways), twice over, plus one each for the user account interactor and the presenter.
	 */
	private SettingsHelper getSettingsHelper() {
		return AlchemyModule_ProvideSettingsHelperFactory.provideSettingsHelper(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
				AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule));
	}

	/**
	 * This gateway and getAlchemyAuthorizedGateway both take the settings helper; the other three
	 * gateways take only the context, plus tenant configuration for the token gateway.
	 */
	private FabrikStoreGateway getFabrikStoreGateway() {
		return AlchemyModule_ProvidesFabrikStoreGatewayFactory.providesFabrikStoreGateway(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
				getSettingsHelper());
	}

	private AlchemyGateway getAlchemyGateway() {
		return AlchemyModule_ProvideAlchemyGatewayFactory.provideAlchemyGateway(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule));
	}

	private AlchemyTokenGateway getAlchemyTokenGateway() {
		return AlchemyModule_ProvideAlchemyTokenGatewayFactory.provideAlchemyTokenGateway(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
				getTenantConfigurationHelper());
	}

	private AlchemyAuthorizedGateway getAlchemyAuthorizedGateway() {
		return AlchemyModule_ProvideAlchemyAuthorizedGatewayFactory.provideAlchemyAuthorizedGateway(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
				getSettingsHelper());
	}

	private AlchemyStaticGateway getAlchemyStaticGateway() {
		return AlchemyModule_ProvideAlchemyStaticGatewayFactory.provideAlchemyStaticGateway(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule));
	}

	/**
	 * Assembles all five gateways into one manager. A new manager, with new gateways, comes out of
	 * every call.
	 */
	private NetworkManager getNetworkManager() {
		return AlchemyModule_ProvideNetworkManagerFactory.provideNetworkManager(
				alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
				getFabrikStoreGateway(),
				getAlchemyGateway(),
				getAlchemyTokenGateway(),
				getAlchemyAuthorizedGateway(),
				getAlchemyStaticGateway()
		);
	}

	/**
	 * Receives the providers themselves rather than resolved values, so this manager decides when
	 * to call get(). The providers must already be set by initialize.
	 */
	private FirebaseNetworkManager getFirebaseNetworkManager() {
		return AlchemyModule_ProvideFirebaseNetworkManagerFactory.provideFirebaseNetworkManager(
				alchemyModule,
				provideFirebaseInstanceIdProvider,
				provideSmsRetrieverClientProvider
		);
	}

	/**
	 * Builds its own NetworkManager, separate from the one getSplashInteractor passes alongside
	 * it.
	 */
	private UserAccountInteractor getUserAccountInteractor() {
		return AlchemyModule_ProvideUserAccountInteractorFactory.provideUserAccountInteractor(
				alchemyModule,
				getNetworkManager(),
				getSettingsHelper(),
				getFirebaseNetworkManager()
		);
	}

	/**
	 * getNetworkManager is called here and again inside getUserAccountInteractor, so the
	 * interactor and its user account interactor each receive their own manager.
	 */
	private SplashInteractor getSplashInteractor() {
		return SplashModule_ProvideSplashInteractorFactory.provideSplashInteractor(splashModule, getNetworkManager(),
				getUserAccountInteractor());
	}

	/**
	 * The view comes from SplashModule and the context from AlchemyModule, so the presenter draws
	 * on both modules.
	 */
	private SplashPresenter getSplashPresenter() {
		return SplashModule_ProvideSplashPresenterFactory.provideSplashPresenter(
				splashModule,
				SplashModule_ProvideSplashViewFactory.provideSplashView(splashModule),
				getSplashInteractor(),
				getSettingsHelper(),
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule)
		);
	}

	/**
	 * Creates only the provider fields. The component parameter is accepted alongside the modules,
	 * but nothing is read from it here.
	 */
	private void initialize(
			final SplashModule splashModuleParam,
			final AlchemyModule alchemyModuleParam,
			final AlchemyComponent alchemyComponentParam) {

		// Each factory keeps a reference to the module, so later get() calls route back to it.
		this.provideFirebaseInstanceIdProvider =
				AlchemyModule_ProvideFirebaseInstanceIdFactory.create(alchemyModuleParam);

		this.provideSmsRetrieverClientProvider =
				AlchemyModule_ProvideSmsRetrieverClientFactory.create(alchemyModuleParam);

		this.provideCompositeSubscriptionProvider =
				AlchemyModule_ProvideCompositeSubscriptionFactory.create(alchemyModuleParam);
	}

	@Override
	public void inject(SplashActivity splashActivity) {
		injectSplashActivity(splashActivity);
	}

	/**
	 * Fills the base activity fields first, then the splash-specific ones, and returns the same
	 * instance it received.
	 */
	private SplashActivity injectSplashActivity(SplashActivity instance) {

		// This one call builds the tenant configuration helper twice, once inside each tracker.
		BaseActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());

		BaseActivity_MembersInjector.injectMTenantConfigurationHelper(instance, getTenantConfigurationHelper());

		// Calls provideGson directly instead of through getSettingsHelper, so the Gson placed on
		// the activity is a separate request from the ones inside the settings helpers.
		BaseActivity_MembersInjector.injectMGson(instance,
				AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule));

		BaseActivity_MembersInjector.injectDialogHelper(instance, getDialogHelper());

		BaseActivity_MembersInjector.injectResourceHelper(instance, getResourceHelper());

		BaseActivity_MembersInjector.injectGeneralHelper(instance,
				AlchemyModule_ProvideGeneralHelperFactory.provideGeneralHelper(alchemyModule));

		// Triggers the whole presenter graph: interactors, two network managers, ten gateways and
		// six settings helpers.
		SplashActivity_MembersInjector.injectSplashPresenter(instance, getSplashPresenter());

		// Passes the stored provider rather than one subscription, so the activity can ask for
		// subscriptions whenever it needs them.
		SplashActivity_MembersInjector.injectCompositeSubscriptionProvider(instance, provideCompositeSubscriptionProvider);

		return instance;
	}

	/**
	 * Collects the two modules and the parent component, then checks all three before creating the
	 * component.
	 */
	public static final class Builder {

		private SplashModule splashModule;

		private AlchemyModule alchemyModule;

		private AlchemyComponent alchemyComponent;

		private Builder() {
		}

		public Builder splashModule(SplashModule splashModuleParam) {
			// checkNotNull throws NullPointerException at once for a null module, instead of
			// failing later in build.
			this.splashModule = Preconditions.checkNotNull(splashModuleParam);
			return this;
		}

		public Builder alchemyModule(AlchemyModule alchemyModuleParam) {
			this.alchemyModule = Preconditions.checkNotNull(alchemyModuleParam);
			return this;
		}

		public Builder alchemyComponent(AlchemyComponent alchemyComponentParam) {
			this.alchemyComponent = Preconditions.checkNotNull(alchemyComponentParam);
			return this;
		}

		public SplashComponent build() {
			// checkBuilderRequirement throws IllegalStateException naming the class when a setter
			// was never called. This catches omissions, while the setters catch explicit nulls.
			Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
			Preconditions.checkBuilderRequirement(alchemyModule, AlchemyModule.class);
			Preconditions.checkBuilderRequirement(alchemyComponent, AlchemyComponent.class);
			// The argument order here differs from the setter order and matches the private
			// constructor.
			return new DaggerSplashComponent(splashModule, alchemyModule, alchemyComponent);
		}
	}
}
