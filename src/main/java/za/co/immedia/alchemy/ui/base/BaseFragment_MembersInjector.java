/*
 * Static setters, one per injected field of BaseFragment, each assigning its argument directly
 * with no null check. Sitting in BaseFragment's package lets them write its protected fields, and
 * because they accept BaseFragment they serve every fragment subclass alike. A setter called again
 * simply replaces the earlier value, so the last call wins.
 */
package za.co.immedia.alchemy.ui.base;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * Writes BaseFragment's injected fields; the screen components call these for the shared fields.
 */
public final class BaseFragment_MembersInjector {

  public static void injectAnalyticsTracker(BaseFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectMResourceHelper(BaseFragment instance, ResourceHelper mResourceHelper) {
    instance.mResourceHelper = mResourceHelper;
  }

  /**
   * Writes the field under the name it has on BaseFragment, while BaseActivity keeps its own
   * helper as mTenantConfigurationHelper.
   */
  public static void injectTenantConfigurationHelperEulaUrl(BaseFragment instance,
      TenantConfigurationHelper tenantConfigurationHelperEulaUrl) {
    instance.tenantConfigurationHelperEulaUrl = tenantConfigurationHelperEulaUrl;
  }

  public static void injectImageLoader(BaseFragment instance, RequestManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMUserAccountInteractor(BaseFragment instance,
      UserAccountInteractor mUserAccountInteractor) {
    instance.mUserAccountInteractor = mUserAccountInteractor;
  }

  public static void injectGson(BaseFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDialogHelper(BaseFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
