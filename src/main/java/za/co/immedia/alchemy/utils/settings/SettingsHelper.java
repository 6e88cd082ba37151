/*
 * Reads and writes single keys of the default SharedPreferences, with the ApplicationUser stored
 * as Gson JSON. Each setter saves with apply, which writes to disk in the background while later
 * getters already see the new value. Every getter supplies its own default when a key is absent.
 */
package za.co.immedia.alchemy.utils.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import za.co.immedia.helperkit.model.ApplicationUser;

import static za.co.immedia.helperkit.constant.Constants.PREFERENCES_APPLICATION_USER;
import static za.co.immedia.helperkit.constant.Constants.PREFERENCES_HAS_SEEN_ONBOARDING;
import static za.co.immedia.helperkit.constant.Constants.PREFERENCES_HAVE_UNREAD_CHAT_MESSAGES;
import static za.co.immedia.helperkit.constant.Constants.PREFERENCES_HAVE_UNREAD_CHAT_MESSAGES_INDICATOR;
import static za.co.immedia.helperkit.constant.Constants.PREFERENCES_IS_FIRST_LAUNCH;
import static za.co.immedia.helperkit.constant.Constants.PREFERENCES_PLAY_ON_MOBILE_DATA;
import static za.co.immedia.helperkit.constant.Constants.PREFERENCES_PUSH_TOKEN;
import static za.co.immedia.helperkit.constant.Constants.PREFERENCES_SHOULD_SHOW_MOBILE_WARNING;

/**
 * The app's stored settings, in the default shared preferences (the ones AppHelper also writes);
 * objects are stored as JSON.
 */
public class SettingsHelper {

    private final SharedPreferences mPreferences;
    private final Gson mGson;

    public SettingsHelper(Context context, Gson gson) {
        this.mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.mGson = gson;
    }

    /**
     * The signed-in user, or null when nobody has signed in.
     */
    public ApplicationUser getApplicationUser() {
        // A missing key yields a null string, which Gson turns into a null user.
        return mGson.fromJson(mPreferences.getString(PREFERENCES_APPLICATION_USER, null), ApplicationUser.class);
    }

    public void setApplicationUser(ApplicationUser user) {
        // Storing null writes the text "null", which reads back as null.
        mPreferences.edit().putString(PREFERENCES_APPLICATION_USER, mGson.toJson(user)).apply();
    }

    public boolean getHasBeenOnboarded() {
        // Defaults to false until onboarding is recorded.
        return mPreferences.getBoolean(PREFERENCES_HAS_SEEN_ONBOARDING, false);
    }

    public void setUserHasSeenOnboarding(boolean hasSeenOnboarding) {
        mPreferences.edit().putBoolean(PREFERENCES_HAS_SEEN_ONBOARDING, hasSeenOnboarding).apply();
    }

    public boolean getIsFirstLaunch() {
        // Defaults to true, so it stays true until setIsFirstLaunch(false) is called.
        return mPreferences.getBoolean(PREFERENCES_IS_FIRST_LAUNCH, true);
    }

    public void setIsFirstLaunch(boolean isFirstLaunch) {
        mPreferences.edit().putBoolean(PREFERENCES_IS_FIRST_LAUNCH, isFirstLaunch).apply();
    }

    public String getPushToken() {
        // Null until something stores a token under this key; this class has no setter for it.
        return mPreferences.getString(PREFERENCES_PUSH_TOKEN, null);
    }

    public void setGlobalLabsAuthToken(String token) {
        // The key is a literal here, not one of the shared constants.
        mPreferences.edit().putString("preferences.global.labs.auth.token", token).apply();
    }

    public boolean getShouldShowMobileWarning() {
        // Defaults to true: the warning shows until it is turned off.
        return mPreferences.getBoolean(PREFERENCES_SHOULD_SHOW_MOBILE_WARNING, true);
    }

    public void setShouldShowMobileWarning(boolean shouldShowMobileWarning) {
        mPreferences.edit().putBoolean(PREFERENCES_SHOULD_SHOW_MOBILE_WARNING, shouldShowMobileWarning).apply();
    }

    public boolean getShouldPlayOnMobileData() {
        // Defaults to false: playback on mobile data stays off until it is allowed.
        return mPreferences.getBoolean(PREFERENCES_PLAY_ON_MOBILE_DATA, false);
    }

    public void setShouldPlayOnMobileData(boolean shouldPlayOnMobileData) {
        mPreferences.edit().putBoolean(PREFERENCES_PLAY_ON_MOBILE_DATA, shouldPlayOnMobileData).apply();
    }

    /**
     * Counts one more unread message in the chat group, or none once the group has been read.
     */
    public void updateUnreadCount(String groupId, boolean isRead) {
        // One counter per group: the shared key, a dot, then the group id.
        String key = PREFERENCES_HAVE_UNREAD_CHAT_MESSAGES + "." + groupId;
        // E.g. a stored 2 becomes 3 for an unread message, and any count becomes 0 once the group
        // is read; a missing key counts as 0.
        mPreferences.edit().putInt(key, isRead ? 0 : mPreferences.getInt(key, 0) + 1).apply();
    }

    /**
     * Whether the app shows that there are unread chat messages.
     */
    public void addUnreadIndicator(boolean show) {
        mPreferences.edit().putBoolean(PREFERENCES_HAVE_UNREAD_CHAT_MESSAGES_INDICATOR, show).apply();
    }
}
