/*
 * Implements AlchemyComponent by calling the AlchemyModule's static provider proxies every time an
 * object is asked for, so the whole dependency chain is rebuilt on each call and nothing is cached
 * here. The builder must receive a non-null AlchemyModule before build. networkManager feeds
 * userAccountInteractor, and both feed inject, so one WebSocketService injection runs the network
 * chain again. Whether two calls get the same object depends only on what AlchemyModule returns.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.internal.Preconditions;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyAuthorizedGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyStaticGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideAlchemyTokenGatewayFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideApplicationContextFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideFirebaseInstanceIdFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideFirebaseNetworkManagerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideGsonFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideNetworkManagerFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideSettingsHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideSmsRetrieverClientFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideTenantConfigurationHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideUrlHelperFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvideUserAccountInteractorFactory;
import za.co.immedia.alchemy.di.AlchemyModule_ProvidesFabrikStoreGatewayFactory;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.service.WebSocketService;
import za.co.immedia.alchemy.service.WebSocketService_MembersInjector;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

public final class DaggerAlchemyComponent implements AlchemyComponent {

	/**
	 * The only state; every provider call reads from this module.
	 */
	private final AlchemyModule alchemyModule;

	private DaggerAlchemyComponent(AlchemyModule alchemyModuleParam) {
		this.alchemyModule = alchemyModuleParam;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builds a SettingsHelper from the module's application context and Gson. It is called once
	 * per use, so networkManager alone asks for it twice.
	 */
	private SettingsHelper getSettingsHelper() {
		return AlchemyModule_ProvideSettingsHelperFactory.provideSettingsHelper(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
				AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule));
	}

	@Override
	public NetworkManager networkManager() {
		// Assembles the network manager from the context and five gateways. The token gateway
		// needs the tenant configuration helper, which in turn needs a UrlHelper, so that chain is
		// resolved inline here. The store gateway and the authorized gateway each get their own
		// getSettingsHelper call.
		return AlchemyModule_ProvideNetworkManagerFactory.provideNetworkManager(alchemyModule,
				AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
				AlchemyModule_ProvidesFabrikStoreGatewayFactory.providesFabrikStoreGateway(alchemyModule,
						AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule), getSettingsHelper()),
				AlchemyModule_ProvideAlchemyGatewayFactory.provideAlchemyGateway(alchemyModule,
						AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule)),
				AlchemyModule_ProvideAlchemyTokenGatewayFactory.provideAlchemyTokenGateway(alchemyModule,
						AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule),
						AlchemyModule_ProvideTenantConfigurationHelperFactory.provideTenantConfigurationHelper(alchemyModule,
								AlchemyModule_ProvideUrlHelperFactory.provideUrlHelper(alchemyModule))),
				AlchemyModule_ProvideAlchemyAuthorizedGatewayFactory.provideAlchemyAuthorizedGateway(alchemyModule,
						AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule), getSettingsHelper()),
				AlchemyModule_ProvideAlchemyStaticGatewayFactory.provideAlchemyStaticGateway(alchemyModule,
						AlchemyModule_ProvideApplicationContextFactory.provideApplicationContext(alchemyModule)));
	}

	@Override
	public UserAccountInteractor userAccountInteractor() {
		// Calls networkManager() again rather than reusing an earlier result, so each interactor
		// gets a freshly assembled network chain unless the module hands back shared objects. The
		// Firebase network manager is built from the objects returned by the instance-id and SMS
		// retriever factories' create calls.
		return AlchemyModule_ProvideUserAccountInteractorFactory.provideUserAccountInteractor(alchemyModule,
				networkManager(), getSettingsHelper(),
				AlchemyModule_ProvideFirebaseNetworkManagerFactory.provideFirebaseNetworkManager(alchemyModule,
						AlchemyModule_ProvideFirebaseInstanceIdFactory.create(alchemyModule),
						AlchemyModule_ProvideSmsRetrieverClientFactory.create(alchemyModule)));
	}

	@Override
	public void inject(WebSocketService webSocketService) {
		// Fields are set one at a time, and each setter gets its own provider call. The Gson set
		// here and the Gson inside the settings helper therefore come from separate module calls.
		WebSocketService_MembersInjector.injectMGson(webSocketService, AlchemyModule_ProvideGsonFactory.provideGson(alchemyModule));
		WebSocketService_MembersInjector.injectMSettingsHelper(webSocketService, getSettingsHelper());
		WebSocketService_MembersInjector.injectMUrlHelper(webSocketService, AlchemyModule_ProvideUrlHelperFactory.provideUrlHelper(alchemyModule));
		// The tenant configuration helper makes its own UrlHelper request, separate from the one
		// set on the field above.
		WebSocketService_MembersInjector.injectMTenantConfigurationHelper(webSocketService,
				AlchemyModule_ProvideTenantConfigurationHelperFactory.provideTenantConfigurationHelper(alchemyModule,
						AlchemyModule_ProvideUrlHelperFactory.provideUrlHelper(alchemyModule)));
		WebSocketService_MembersInjector.injectMUserAccountInteractor(webSocketService, userAccountInteractor());
	}

	public static final class Builder {

		private AlchemyModule alchemyModule;

		private Builder() {
		}

		public Builder alchemyModule(AlchemyModule alchemyModuleParam) {
			// A null module is refused here with NullPointerException, not at build time.
			this.alchemyModule = Preconditions.checkNotNull(alchemyModuleParam);
			return this;
		}

		public AlchemyComponent build() {
			// Throws IllegalStateException if alchemyModule was never called, so build cannot run
			// without a module.
			Preconditions.checkBuilderRequirement(alchemyModule, AlchemyModule.class);
			return new DaggerAlchemyComponent(alchemyModule);
		}
	}
}
