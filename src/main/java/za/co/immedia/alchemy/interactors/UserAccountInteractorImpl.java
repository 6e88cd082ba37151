/*
 * Keeps the signed-in ApplicationUser in SettingsHelper and refreshes its tokens over the network.
 * Every read goes back to SettingsHelper rather than a cached copy, and every write stores the
 * whole user again, so a change lasts only once setApplicationUser has run. The token refresh is
 * the one asynchronous call: it reads the stored user, sends its refresh token, and writes the new
 * tokens back onto that same object on the main thread.
 */
package za.co.immedia.alchemy.interactors;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.interactors.listeners.RefreshAccessTokenOnFinishedListener;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.model.ApplicationUser;

/**
 * The signed-in user as stored in the settings, and the calls that keep it current.
 */
public class UserAccountInteractorImpl implements UserAccountInteractor {

    NetworkManager mNetworkManager;
    SettingsHelper mSettingsHelper;
    FirebaseNetworkManager mFirebaseNetworkManager;

    public UserAccountInteractorImpl(NetworkManager networkManager, SettingsHelper settingsHelper,
                                     FirebaseNetworkManager firebaseNetworkManager) {
        this.mNetworkManager = networkManager;
        this.mSettingsHelper = settingsHelper;
        this.mFirebaseNetworkManager = firebaseNetworkManager;
    }

    @Override
    public void refreshAccessToken(CompositeSubscription compositeSubscription, final RefreshAccessTokenOnFinishedListener listener) {
        // Trades the stored refresh token for new tokens and stores them with the user. With no
        // stored user no refresh token is sent, and the server refuses.
        final ApplicationUser user = mSettingsHelper.getApplicationUser();
        // The user is read before the request, so the response is written onto that snapshot and
        // the snapshot is stored again when the response arrives.
        compositeSubscription.add(mNetworkManager.refreshAccessToken(user == null ? null : user.refreshToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(accessTokenResponse -> {
                    user.accessToken = accessTokenResponse.accessToken;
                    user.refreshToken = accessTokenResponse.refreshToken;
                    // All three token fields are set before the single setApplicationUser call, so
                    // the stored user never holds the new access token alongside the old refresh
                    // token.
                    user.setAccessTokenExpiryTimeStamp(accessTokenResponse.expiresIn);
                    mSettingsHelper.setApplicationUser(user);
                    listener.onSuccess();
                }, listener::onError));
    }

    @Override
    public void updateUser(ApplicationUser user) {
        mSettingsHelper.setApplicationUser(user);
    }

    @Override
    public ApplicationUser getUser() {
        return mSettingsHelper.getApplicationUser();
    }

    @Override
    public String getPushToken() {
        return mSettingsHelper.getPushToken();
    }

    /**
     * Kept with the stored user, whose device it names.
     */
    @Override
    public void updateDeviceRegistrationId(String registrationId) {
        // Read, change, store back: the change lasts only once updateUser saves the whole user
        // again.
        ApplicationUser user = getUser();
        user.deviceRegistrationId = registrationId;
        updateUser(user);
    }

    @Override
    public String getAccessToken() {
        ApplicationUser user = mSettingsHelper.getApplicationUser();
        return user == null ? null : user.accessToken;
    }
}
