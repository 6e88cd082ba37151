/*
 * Static setters that write a VideosPresenter, a SettingsHelper and a UserAccountInteractor into a
 * VideosFragment's fields.
 */
package za.co.immedia.alchemy.ui.video;

import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.ui.video.interfaces.VideosPresenter;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;

/**
 * Sets VideosFragment's own injected fields; DaggerVideosComponent calls these after the
 * BaseFragment ones.
 */
public final class VideosFragment_MembersInjector {
  /**
   * Never instantiated; the class only groups the static methods.
   */
  private VideosFragment_MembersInjector() {}

  public static void injectMVideosPresenter(VideosFragment instance, VideosPresenter mVideosPresenter) {
    // Writes the field directly, so this field and the other two must stay visible within this
    // package.
    instance.mVideosPresenter = mVideosPresenter;
  }

  public static void injectMSettingsHelper(VideosFragment instance, SettingsHelper mSettingsHelper) {
    instance.mSettingsHelper = mSettingsHelper;
  }

  public static void injectUserAccountInteractor(VideosFragment instance,
      UserAccountInteractor userAccountInteractor) {
    instance.userAccountInteractor = userAccountInteractor;
  }
}
