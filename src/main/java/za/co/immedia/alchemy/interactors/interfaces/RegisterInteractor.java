/*
 * Contract for the asynchronous sign-up and sign-in calls. Each method takes the
 * CompositeSubscription that holds its request and a UI-layer listener that receives the outcome.
 * In the implementation shown, every listener is called on the main thread.
 */
package za.co.immedia.alchemy.interactors.interfaces;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.models.user.ProfileFieldItem;
import za.co.immedia.alchemy.models.user.UserRequest;
import za.co.immedia.alchemy.ui.login.listeners.OnRequestOtpFinishedListener;
import za.co.immedia.alchemy.ui.login.listeners.OnUserExistsFinishedListener;
import za.co.immedia.alchemy.ui.register.listeners.OnRegistrationFinishedListener;
import za.co.immedia.alchemy.ui.register.listeners.OnSubmitOtpFinishedListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileFieldsListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileListener;

public interface RegisterInteractor {
    /**
     * deviceType travels separately from the body, as a query value on the registration request.
     */
    void submitUserRegistration(String deviceType, CompositeSubscription compositeSubscription, UserRequest userRequest,
                                List<ProfileFieldItem> profileFields, OnRegistrationFinishedListener listener);

    void verifyToken(CompositeSubscription compositeSubscription, String username, String password,
                     String loginProvider, OnSubmitOtpFinishedListener listener);

    /**
     * The implementation shown sends a null userId as "me", so null asks for the user the token
     * belongs to.
     */
    void fetchCurrentUser(CompositeSubscription compositeSubscription, String accessToken, String userId,
                          OnFetchProfileListener listener);

    void fetchProfileFields(CompositeSubscription compositeSubscription, OnFetchProfileFieldsListener listener);

    void submitUserExists(CompositeSubscription compositeSubscription, String phoneNumberWithCountryCode,
                          String userName, String loginProvider, OnUserExistsFinishedListener listener);

    /**
     * The listener learns only that the OTP request succeeded or failed; no response data is
     * passed on.
     */
    void requestOtp(CompositeSubscription compositeSubscription, String phoneNumberWithCountryCode, String deviceType,
                    OnRequestOtpFinishedListener listener);
}
