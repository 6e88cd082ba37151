/*
 * Tells Dagger how to build the app's shared objects from the context given at construction:
 * helpers, analytics trackers, Retrofit gateways, and the managers and interactor built on them.
 * Providers take earlier results as parameters, so Dagger builds a chain: Context and Gson into
 * SettingsHelper, SettingsHelper into the authorized gateways, the gateways into NetworkManager
 * and that into UserAccountInteractorImpl. All gateways share the restAdapter setup, and the
 * authorized ones also add the stored user's bearer token to each request.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import retrofit.RestAdapter;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.exceptions.UnauthorizedException;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.network.interfaces.AlchemyAuthorizedGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyStaticGateway;
import za.co.immedia.alchemy.network.interfaces.AlchemyTokenGateway;
import za.co.immedia.alchemy.network.interfaces.FabrikStoreGateway;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.GeneralHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.alchemy.utils.url.UrlHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;
import za.co.immedia.helperkit.model.ApplicationUser;

/**
 * The app-wide bindings. Nothing is scoped: each request builds a new object.
 */
@Module
public class AlchemyModule {

    /**
     * App passes itself here; the Context binding and Glide use its application context.
     */
    private final Context mContext;

    public AlchemyModule(Context context) {
        this.mContext = context;
    }

    @Provides
    public Context provideApplicationContext() {
        return mContext.getApplicationContext();
    }

    @Provides
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    public GeneralHelper provideGeneralHelper() {
        return new GeneralHelper();
    }

    @Provides
    public UrlHelper provideUrlHelper() {
        return new UrlHelper(mContext);
    }

    @Provides
    public RequestManager provideImageLoader() {
        // Glide is tied to the application context, so its requests are not cancelled by any
        // single screen's lifecycle.
        return Glide.with(mContext.getApplicationContext());
    }

    @Provides
    public TenantConfigurationHelper provideTenantConfigurationHelper(UrlHelper urlHelper) {
        return new TenantConfigurationHelper(urlHelper);
    }

    @Provides
    public Tracker provideGoogleAnalyticsTracker(Context context, TenantConfigurationHelper tenantConfigurationHelper) {
        return new Tracker();
    }

    @Nullable
    @Provides
    public org.matomo.sdk.Tracker provideMatomoTracker(Context context, TenantConfigurationHelper tenantConfigurationHelper) {
        // Declared @Nullable, so Dagger does not apply its non-null check to this provider's
        // result.
        return new org.matomo.sdk.Tracker();
    }

    @Provides
    public AnalyticsTracker provideAnalyticsTracker(Tracker tracker, org.matomo.sdk.Tracker matomoTracker, Context context) {
        return new AnalyticsTracker(tracker, matomoTracker, context);
    }

    @Provides
    public DialogHelper provideDialogHelper(GeneralHelper generalHelper) {
        return new DialogHelper(generalHelper);
    }

    @Provides
    public ResourceHelper provideResourceHelper(Context context) {
        return new ResourceHelper(context);
    }

    @Provides
    public SettingsHelper provideSettingsHelper(Context context, Gson gson) {
        // The Gson passed in comes from provideGson, a new instance each time.
        return new SettingsHelper(context, gson);
    }

    @Provides
    public FabrikStoreGateway providesFabrikStoreGateway(Context context, SettingsHelper settingsHelper) {
        // FabrikStore calls go to the same API URL as the other authorized gateway, with the same
        // token header.
        return authorizedRestAdapter(context, settingsHelper).create(FabrikStoreGateway.class);
    }

    @Provides
    public AlchemyGateway provideAlchemyGateway(Context context) {
        // Builds a fresh RestAdapter on each call, because nothing here is scoped; the base URL is
        // read from UrlHelper at that time.
        return restAdapter(new UrlHelper(context).getApiUrl()).build().create(AlchemyGateway.class);
    }

    @Provides
    public AlchemyTokenGateway provideAlchemyTokenGateway(Context context, TenantConfigurationHelper tenantConfigurationHelper) {
        // The token gateway is the only one whose base URL comes from the tenant configuration and
        // not from UrlHelper's API URL.
        return restAdapter(tenantConfigurationHelper.getTokenUrl()).build().create(AlchemyTokenGateway.class);
    }

    @Provides
    public AlchemyAuthorizedGateway provideAlchemyAuthorizedGateway(Context context, SettingsHelper settingsHelper) {
        return authorizedRestAdapter(context, settingsHelper).create(AlchemyAuthorizedGateway.class);
    }

    @Provides
    public AlchemyStaticGateway provideAlchemyStaticGateway(Context context) {
        return restAdapter(new UrlHelper(context).getApiUrl()).build().create(AlchemyStaticGateway.class);
    }

    @Provides
    public NetworkManager provideNetworkManager(Context context, FabrikStoreGateway fabrikStoreGateway,
                                                AlchemyGateway alchemyGateway, AlchemyTokenGateway alchemyTokenGateway,
                                                AlchemyAuthorizedGateway alchemyAuthorizedGateway,
                                                AlchemyStaticGateway alchemyStaticGateway) {
        // Each NetworkManager gets its own five gateways, because Dagger calls the providers above
        // anew for it.
        return new NetworkManager(context, fabrikStoreGateway, alchemyGateway, alchemyTokenGateway,
                alchemyAuthorizedGateway, alchemyStaticGateway);
    }

    @Provides
    public FirebaseNetworkManager provideFirebaseNetworkManager(Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
                                                                Provider<SmsRetrieverClient> smsRetrieverClientProvider) {
        // Passes Providers, so the Firebase instance id and the SMS retriever client are obtained
        // only when the manager calls get(), and each call asks this module again.
        return new FirebaseNetworkManager(firebaseInstanceIdProvider, smsRetrieverClientProvider);
    }

    @Provides
    public UserAccountInteractor provideUserAccountInteractor(NetworkManager networkManager, SettingsHelper settingsHelper,
                                                              FirebaseNetworkManager firebaseNetworkManager) {
        return new UserAccountInteractorImpl(networkManager, settingsHelper, firebaseNetworkManager);
    }

    @Provides
    public FirebaseInstanceId provideFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }

    @Provides
    public SmsRetrieverClient provideSmsRetrieverClient() {
        // Uses the context given to the module as it is, not its application context.
        return SmsRetriever.getClient(mContext);
    }

    @Provides
    public CompositeSubscription provideCompositeSubscription() {
        return new CompositeSubscription();
    }

    /**
     * A 401 reaches the subscriber as an UnauthorizedException, so it can refresh the token.
     */
    private RestAdapter.Builder restAdapter(String endpoint) {
        // The null check comes first because network and conversion failures carry no response; a
        // 500 or a failed connection is returned unchanged.
        return new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setErrorHandler(cause -> cause.getResponse() != null && cause.getResponse().getStatus() == 401
                        ? new UnauthorizedException(cause) : cause);
    }

    /**
     * Sends the stored user's access token, when there is one.
     */
    private RestAdapter authorizedRestAdapter(Context context, SettingsHelper settingsHelper) {
        return restAdapter(new UrlHelper(context).getApiUrl())
                .setRequestInterceptor(request -> {
                    ApplicationUser user = settingsHelper.getApplicationUser();
                    if (user != null) {
                        request.addHeader("Authorization", "Bearer " + user.accessToken);
                    }
                })
                .build();
    }
}
