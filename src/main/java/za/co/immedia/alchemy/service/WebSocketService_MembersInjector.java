/*
 * Static setters, one per injected dependency, each writing its value straight into a
 * WebSocketService field; direct assignment relies on those fields being visible from this
 * package.
 */
package za.co.immedia.alchemy.service;

import com.google.gson.Gson;

import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.alchemy.utils.url.UrlHelper;

/**
 * Writes WebSocketService's injected fields.
 */
public final class WebSocketService_MembersInjector {

  /**
   * Each setter assigns its argument directly with no null check, so a second call replaces the
   * earlier value.
   */
  public static void injectMGson(WebSocketService instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMSettingsHelper(WebSocketService instance, SettingsHelper mSettingsHelper) {
    instance.mSettingsHelper = mSettingsHelper;
  }

  public static void injectMUrlHelper(WebSocketService instance, UrlHelper mUrlHelper) {
    instance.mUrlHelper = mUrlHelper;
  }

  public static void injectMTenantConfigurationHelper(WebSocketService instance,
      TenantConfigurationHelper mTenantConfigurationHelper) {
    instance.mTenantConfigurationHelper = mTenantConfigurationHelper;
  }

  public static void injectMUserAccountInteractor(WebSocketService instance,
      UserAccountInteractor mUserAccountInteractor) {
    instance.mUserAccountInteractor = mUserAccountInteractor;
  }
}
