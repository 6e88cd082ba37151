package za.co.immedia.helperkit.helper;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.List;

import za.co.immedia.helperkit.constant.Constants;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

/**
 * App-wide state shared by the app and its libraries, kept in the default shared preferences.
 */
public class AppHelper {

    private static AppHelper instance;

    private final Gson gson = new Gson();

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
}
