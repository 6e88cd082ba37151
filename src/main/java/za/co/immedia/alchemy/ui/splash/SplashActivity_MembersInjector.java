/*
 * Fills the injectable fields of a SplashActivity from eight providers that are stored when the
 * injector is built, either by the constructor or by the static create factory. injectMembers then
 * reads seven of them in a fixed order. Six values go into fields of the base activity type
 * through the base injector's static setters, and the splash presenter goes into the activity's
 * own field. The eighth provider is handed over as it is, not as a value from it. The two static
 * inject methods write a single field each, so they can also be called without an injector
 * instance.
 */
package za.co.immedia.alchemy.ui.splash;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.ui.base.BaseActivity_MembersInjector;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashPresenter;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.GeneralHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<GeneralHelper> generalHelperProvider;

  private final Provider<SplashPresenter> splashPresenterProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Only stores the providers; no get call happens here, so nothing is resolved until
   * injectMembers runs.
   */
  public SplashActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider,
      Provider<Gson> mGsonProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<GeneralHelper> generalHelperProvider,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mTenantConfigurationHelperProvider = mTenantConfigurationHelperProvider;
    this.mGsonProvider = mGsonProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.generalHelperProvider = generalHelperProvider;
    this.splashPresenterProvider = splashPresenterProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor, so callers need no
   * direct constructor access.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TenantConfigurationHelper> mTenantConfigurationHelperProvider,
      Provider<Gson> mGsonProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<GeneralHelper> generalHelperProvider,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new SplashActivity_MembersInjector(analyticsTrackerProvider, mTenantConfigurationHelperProvider, mGsonProvider, dialogHelperProvider, resourceHelperProvider, generalHelperProvider, splashPresenterProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each get call asks its provider for a value at the moment of injection. The base activity
    // fields are written before SplashActivity's own two fields.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectMTenantConfigurationHelper(instance, mTenantConfigurationHelperProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
    BaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    BaseActivity_MembersInjector.injectGeneralHelper(instance, generalHelperProvider.get());
    injectSplashPresenter(instance, splashPresenterProvider.get());
    // The provider itself is stored rather than one CompositeSubscription, so the activity decides
    // when, and how often, to call get on it.
    injectCompositeSubscriptionProvider(instance, compositeSubscriptionProvider);
  }

  /**
   * Plain field assignments; they need the target fields to be accessible from this package.
   */
  public static void injectSplashPresenter(SplashActivity instance,
      SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  public static void injectCompositeSubscriptionProvider(SplashActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }
}
