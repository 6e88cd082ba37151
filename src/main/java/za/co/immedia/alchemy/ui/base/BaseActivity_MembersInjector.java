/*
 * Static setters that write BaseActivity's six injected fields directly, one per dependency, which
 * works because they sit in BaseActivity's package and can reach its protected fields. Because
 * they take BaseActivity, the same setters serve every subclass, and each call just overwrites
 * whatever the field held before, with no null check.
 */
package za.co.immedia.alchemy.ui.base;

import com.google.gson.Gson;

import za.co.immedia.alchemy.utils.DialogHelper;
import za.co.immedia.alchemy.utils.GeneralHelper;
import za.co.immedia.alchemy.utils.ResourceHelper;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * Writes BaseActivity's injected fields; the screen injectors call these for the shared fields.
 */
public final class BaseActivity_MembersInjector {

  public static void injectAnalyticsTracker(BaseActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectMTenantConfigurationHelper(BaseActivity instance,
      TenantConfigurationHelper mTenantConfigurationHelper) {
    instance.mTenantConfigurationHelper = mTenantConfigurationHelper;
  }

  public static void injectMGson(BaseActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectDialogHelper(BaseActivity instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectResourceHelper(BaseActivity instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectGeneralHelper(BaseActivity instance, GeneralHelper generalHelper) {
    instance.generalHelper = generalHelper;
  }
}
