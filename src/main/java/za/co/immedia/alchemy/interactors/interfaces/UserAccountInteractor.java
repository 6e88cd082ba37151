/*
 * Contract for the stored signed-in user: reading and replacing it, reading the push token, and
 * refreshing the access token asynchronously.
 */
package za.co.immedia.alchemy.interactors.interfaces;

import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.interactors.listeners.RefreshAccessTokenOnFinishedListener;
import za.co.immedia.helperkit.model.ApplicationUser;

public interface UserAccountInteractor {

    void refreshAccessToken(CompositeSubscription compositeSubscription, RefreshAccessTokenOnFinishedListener listener);

    void updateUser(ApplicationUser user);

    ApplicationUser getUser();

    String getPushToken();

    /**
     * This changes the saved user, so a user must already be stored.
     */
    void updateDeviceRegistrationId(String registrationId);

    /**
     * The signed-in user's access token, or null when nobody has signed in.
     */
    String getAccessToken();
}
