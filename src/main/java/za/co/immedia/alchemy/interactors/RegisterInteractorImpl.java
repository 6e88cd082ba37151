/*
 * Drives the sign-in and registration calls. Each public method builds one NetworkManager request
 * and routes it through the static subscribe helper, which fixes the threads, then forwards
 * success and failure to a listener by method reference. No state is kept beyond the
 * NetworkManager, so calls may overlap. Their subscriptions live in whichever
 * CompositeSubscription the caller passes.
 */
package za.co.immedia.alchemy.interactors;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.interactors.interfaces.RegisterInteractor;
import za.co.immedia.alchemy.models.user.ProfileFieldItem;
import za.co.immedia.alchemy.models.user.UserRequest;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.login.listeners.OnRequestOtpFinishedListener;
import za.co.immedia.alchemy.ui.login.listeners.OnUserExistsFinishedListener;
import za.co.immedia.alchemy.ui.register.listeners.OnRegistrationFinishedListener;
import za.co.immedia.alchemy.ui.register.listeners.OnSubmitOtpFinishedListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileFieldsListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileListener;

/**
 * Sign-in and registration requests. Each runs on a new thread, reports on the main thread and is
 * added to the caller's CompositeSubscription, so clearing it cancels the work.
 */
public class RegisterInteractorImpl implements RegisterInteractor {

    private final NetworkManager mNetworkManager;

    public RegisterInteractorImpl(NetworkManager networkManager) {
        this.mNetworkManager = networkManager;
    }

    @Override
    public void submitUserRegistration(String deviceType, CompositeSubscription compositeSubscription, UserRequest userRequest,
                                       List<ProfileFieldItem> profileFields, OnRegistrationFinishedListener listener) {
        // This mutates the caller's UserRequest before sending, so the same object still carries
        // the fields afterwards; a null list is stored as given.
        userRequest.profileFields = profileFields;
        compositeSubscription.add(subscribe(mNetworkManager.registerUser(deviceType, userRequest), listener::onSuccess, listener::onError));
    }

    @Override
    public void verifyToken(CompositeSubscription compositeSubscription, String username, String password,
                            String loginProvider, OnSubmitOtpFinishedListener listener) {
        // Exchanges username and password for an AccessTokenResponse, which goes to
        // listener.onSuccess.
        compositeSubscription.add(subscribe(mNetworkManager.getAccessToken(username, password), listener::onSuccess, listener::onError));
    }

    @Override
    public void fetchCurrentUser(CompositeSubscription compositeSubscription, String accessToken, String userId,
                                 OnFetchProfileListener listener) {
        // A null userId falls back to the literal "me", so fetchCurrentUser(cs, token, null, l)
        // requests /users/me; NetworkManager adds the Bearer prefix to accessToken.
        compositeSubscription.add(subscribe(mNetworkManager.getUser(accessToken, userId == null ? "me" : userId),
                listener::onSuccess, listener::onError));
    }

    @Override
    public void fetchProfileFields(CompositeSubscription compositeSubscription, OnFetchProfileFieldsListener listener) {
        compositeSubscription.add(subscribe(mNetworkManager.getProfileFields(), listener::onSuccess, listener::onError));
    }

    @Override
    public void submitUserExists(CompositeSubscription compositeSubscription, String phoneNumberWithCountryCode,
                                 String userName, String loginProvider, OnUserExistsFinishedListener listener) {
        compositeSubscription.add(subscribe(mNetworkManager.getUserExists(phoneNumberWithCountryCode, userName, loginProvider),
                listener::onSuccess, listener::onError));
    }

    @Override
    public void requestOtp(CompositeSubscription compositeSubscription, String phoneNumberWithCountryCode, String deviceType,
                           OnRequestOtpFinishedListener listener) {
        // The OTP response is dropped because this listener's onSuccess takes no argument, so the
        // lambda only signals that the request succeeded.
        compositeSubscription.add(subscribe(mNetworkManager.requestOtp(phoneNumberWithCountryCode, deviceType),
                response -> listener.onSuccess(), listener::onError));
    }

    /**
     * Public and static so other code can reuse the same threading: the request starts on a new
     * thread and both callbacks run on the main thread. onError is always supplied because an
     * RxJava subscribe without it turns a failure into OnErrorNotImplementedException instead of
     * reaching the listener.
     */
    public static <T> Subscription subscribe(Observable<T> request, Action1<? super T> onSuccess, Action1<Throwable> onError) {
        return request.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
