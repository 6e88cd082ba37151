/*
 * Keeps one lazily built instance that holds a shared Gson and an in-memory selected meta tag. It
 * writes JSON snapshots of the featured items and the signed-in user into the default shared
 * preferences. Those writes use apply(), so they reach disk later. The selected tag lives only in
 * this object and is lost with the process; the tests set it here before an adapter binds.
 */
package za.co.immedia.helperkit.helper;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.List;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.R;
import za.co.immedia.helperkit.constant.Constants;
import za.co.immedia.helperkit.model.ApplicationUser;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

/**
 * App-wide state shared by the app and its libraries, kept in the default shared preferences.
 */
public class AppHelper {

    private static AppHelper instance;

    private final Gson gson = new Gson();

    /**
     * Synchronized so that two first callers cannot create two instances.
     */
    public static synchronized AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    public void setFeaturedItemsResponse(List<SmartBillboardModel> featuredItems, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(Constants.PREFERENCES_FEATURED_ITEMS_RESPONSE, gson.toJson(featuredItems)).apply();
    }

    /**
     * Stores the user where SettingsHelper reads it.
     */
    public void setApplicationUser(ApplicationUser user, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(Constants.PREFERENCES_APPLICATION_USER, gson.toJson(user)).apply();
    }

    public String convertObjectToString(Object object) {
        // A null object gives null rather than the JSON text "null".
        return object == null ? null : gson.toJson(object);
    }

    public Object convertStringToObject(String json, Class<?> type) {
        // The caller casts the result to the type it passed in; Gson gives null for a null json.
        return gson.fromJson(json, type);
    }

    /**
     * The tag that the mixed feed is filtered by, or null.
     */
    private String selectedMetaTag;

    public String getSelectedMetaTag() {
        return selectedMetaTag;
    }

    public void setSelectedMetaTag(String selectedMetaTag) {
        this.selectedMetaTag = selectedMetaTag;
    }

    /**
     * The key for Google's APIs (the YouTube player), from the app's settings.
     */
    public String getGoogleApiKey() {
        return App.getAppContext().getString(R.string.google_api_key);
    }
}
