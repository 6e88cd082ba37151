/*
 * Runs the registration screen's logic: it checks input, drives RegisterInteractor through chained
 * asynchronous callbacks, and reports progress, errors and navigation back to RegisterView. A
 * registration submits the user. For the Phone provider it then moves to the OTP view. For other
 * providers it verifies credentials, stores the tokens, fetches the profile, copies it into the
 * stored ApplicationUser, navigates home and registers the device for push. The status check asks
 * whether a user already exists, then either requests an OTP or tells the view to start
 * registration. Calls in these flows are tied to the view's CompositeSubscription, so they share
 * its lifetime.
 */
package za.co.immedia.alchemy.ui.register;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import za.co.immedia.alchemy.exceptions.InvalidDataException;
import za.co.immedia.alchemy.interactors.interfaces.DeviceInteractor;
import za.co.immedia.alchemy.interactors.interfaces.RegisterInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.interactors.listeners.CreateDeviceOnFinishedListener;
import za.co.immedia.alchemy.models.devices.DeviceCreateRequest;
import za.co.immedia.alchemy.models.devices.DeviceIdResponse;
import za.co.immedia.alchemy.models.user.ProfileFieldItem;
import za.co.immedia.alchemy.models.user.UserExistsResponse;
import za.co.immedia.alchemy.models.user.UserRequest;
import za.co.immedia.alchemy.models.user.UserResponse;
import za.co.immedia.alchemy.models.user.UserWithProfileKeysResponse;
import za.co.immedia.alchemy.ui.login.listeners.OnRequestOtpFinishedListener;
import za.co.immedia.alchemy.ui.login.listeners.OnUserExistsFinishedListener;
import za.co.immedia.alchemy.ui.register.interfaces.RegisterPresenter;
import za.co.immedia.alchemy.ui.register.interfaces.RegisterView;
import za.co.immedia.alchemy.ui.register.listeners.OnRegistrationFinishedListener;
import za.co.immedia.alchemy.ui.register.listeners.OnSubmitOtpFinishedListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileFieldsListener;
import za.co.immedia.alchemy.ui.settings.listeners.OnFetchProfileListener;
import za.co.immedia.alchemy.utils.TenantConfig;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.model.auth.AccessTokenResponse;
import za.co.immedia.helperkit.model.ApplicationUser;
import za.co.immedia.helperkit.model.LogInProvider;

/**
 * All collaborators except mSettingsHelper arrive through the constructor, and the nested
 * callbacks reach them through the enclosing instance.
 */
public class RegisterPresenterImpl implements RegisterPresenter {

    private final UserAccountInteractor mUserAccountInteractor;
    /**
     * Filled by field injection, not by the constructor, so it can still be null when the token
     * callback runs. That callback creates one on demand from mContext.
     */
    @Inject SettingsHelper mSettingsHelper;
    private final DeviceInteractor mDeviceInteractor;
    /**
     * Used only for its device type, which goes both to user registration and to push
     * registration.
     */
    private final DeviceCreateRequest mDeviceCreateRequest;
    private final RegisterView mRegisterView;
    private final RegisterInteractor mRegisterInteractor;
    private final Context mContext;

    /**
     * Stores the collaborators without calling any of them. Nothing happens until a presenter
     * method is invoked.
     */
    public RegisterPresenterImpl(RegisterInteractor registerInteractor, UserAccountInteractor userAccountInteractor,
                                 RegisterView registerView, DeviceCreateRequest deviceCreateRequest,
                                 Context context, DeviceInteractor deviceInteractor) {
        this.mRegisterView = registerView;
        this.mRegisterInteractor = registerInteractor;
        this.mUserAccountInteractor = userAccountInteractor;
        this.mDeviceCreateRequest= deviceCreateRequest;
        this.mContext = context;
        this.mDeviceInteractor = deviceInteractor;
    }

    @Override
    public void registerUser(String fullName, String email, String countryCode, String phoneNumber, String username, String password, String token, List<ProfileFieldItem> profileFields , String loginProvider) {
        // Joins the parts as plain strings. For example, "27" and "821234567" give "27821234567".
        final String phoneNumberWithCountryCode = countryCode + phoneNumber;

        // Name and phone are checked only for the Phone provider; other providers go straight to
        // the request. loginProvider must be non-null here, as it is the receiver of equals.
        if (loginProvider.equals(LogInProvider.Phone.name()) && !checkFullNameAndPhone(fullName, phoneNumber)) {
            return;
        }

        // Shown only after validation passes, so an early return never leaves a dialog open.
        mRegisterView.showProgressDialog();

        // The request carries the combined phone number. The password and token are not sent here;
        // they are held for the sign-in or OTP step that follows.
        UserRequest request = new UserRequest(fullName, email, phoneNumberWithCountryCode,
                username, loginProvider);
        mRegisterInteractor.submitUserRegistration(mDeviceCreateRequest.getDeviceType() ,
                mRegisterView.getCompositeSubscription(), request, profileFields,
                new OnRegistrationFinishedListener() {
                    @Override
                    public void onError(Throwable t) {
                        mRegisterView.hideProgressDialog();
                        mRegisterView.showErrorMessage(t);
                    }

                    @Override
                    public void onSuccess(UserWithProfileKeysResponse userResponse) {
                        mRegisterView.hideProgressDialog();
                        mRegisterView.setOnboardingSend(false);
                        // Phone users finish sign-in through the OTP screen, which gets the
                        // combined number along with the untouched username, password and token.
                        if(loginProvider.equals(LogInProvider.Phone.name()))
                            mRegisterView.navigateToOtpView(phoneNumberWithCountryCode, username, password,token);
                        else {
                         // Other providers sign in straight away with the username and password.
                         // The dialog was already hidden above, so this chain runs without one.
                         mRegisterInteractor.verifyToken(mRegisterView.getCompositeSubscription(), username, password, loginProvider, new OnSubmitOtpFinishedListener() {
                             @Override
                             public void onError(Throwable throwable) {
                                 // Only the error is shown. The user has been created but is not
                                 // signed in.
                                 mRegisterView.showErrorMessage(throwable);
                             }

                             @Override
                             public void onSuccess(AccessTokenResponse accessTokenResponse) {

                                 // For the Global Labs tenant, the token argument given to
                                 // registerUser is saved as the auth token, not the access token
                                 // from the response.
                                 if(TenantConfig.isGlobalLabsTenant()){
                                     if (mSettingsHelper == null) {
                                         mSettingsHelper = new SettingsHelper(mContext, new Gson());
                                     }

                                     mSettingsHelper.setGlobalLabsAuthToken(token);
                                 }

                                 // The new user holds only the token fields. It is saved before
                                 // the profile fetch, so the tokens stay stored even if that fetch
                                 // fails.
                                 ApplicationUser user = new ApplicationUser(accessTokenResponse.accessToken,
                                         accessTokenResponse.refreshToken, accessTokenResponse.expiresIn);

                                 mUserAccountInteractor.updateUser(user);
                                 // The access token is passed directly, so the fetch does not
                                 // depend on the stored user.
                                 mRegisterInteractor.fetchCurrentUser(mRegisterView.getCompositeSubscription(), accessTokenResponse.accessToken, null, new OnFetchProfileListener() {
                                     @Override
                                     public void onError(Throwable throwable) {
                                         mRegisterView.hideProgressDialog();
                                         mRegisterView.showErrorMessage(throwable);
                                     }

                                     @Override
                                     public void onSuccess(UserResponse userResponse) {
                                         // Re-reads the stored user that was just saved. If it
                                         // comes back null, this callback does nothing more: the
                                         // dialog stays open, there is no navigation and no push
                                         // registration.
                                         ApplicationUser currentUser = mUserAccountInteractor.getUser();

                                         if (currentUser != null) {
                                             currentUser.id = userResponse.id;
                                             currentUser.email = userResponse.email;
                                             currentUser.fullName = userResponse.fullName;
                                             currentUser.phoneNumber = userResponse.phoneNumber;
                                             currentUser.emailVerified = userResponse.emailVerified;
                                             // The country code comes from the response's
                                             // phoneNumberPrefix field.
                                             currentUser.countryCode = userResponse.phoneNumberPrefix;

                                             currentUser.profileImageUrl = userResponse.profileImageUrl;
                                             currentUser.userState = userResponse.userState;
                                             currentUser.allowedNumberOfDevices = userResponse.allowedNumberOfDevices;
                                             currentUser.isDeviceVerified = userResponse.isDeviceVerified;
                                             currentUser.isUserCompliantWithDeviceCountLimits = userResponse.isUserCompliantWithDeviceCountLimits;
                                             currentUser.numberOfDevices = userResponse.numberOfDevices;
                                             currentUser.trusted = userResponse.trusted;
                                             // The provider comes from the registerUser argument,
                                             // not from the server response.
                                             currentUser.loginProvider = loginProvider;

                                             mUserAccountInteractor.updateUser(currentUser);

                                             mRegisterView.hideProgressDialog();

                                             if (currentUser.isEmailVerified == null || !currentUser.isEmailVerified) {

                                             } else if (currentUser.isUserCompliantWithDeviceCountLimits == null || currentUser.isUserCompliantWithDeviceCountLimits) {

                                             }
                                             mRegisterView.navigateToHomeView();

                                             // Push registration starts after navigation and
                                             // reports only through its own listener, so it does
                                             // not hold up the move home.
                                             registerDeviceForPush(mDeviceCreateRequest.getDeviceType());
                                         }
                                     }
                                 });
                             }
                         });
                        }

                    }
                });

    }

    @Override
    public void registerDeviceForPush(String deviceType) {
        // The interactor's token is tried first, then the one kept by a fresh SettingsHelper. If
        // both are null or empty, the device is not registered and nothing is reported.
        String deviceToken = mUserAccountInteractor.getPushToken();

        if (TextUtils.isEmpty(deviceToken)) {
            SettingsHelper settingsHelper = new SettingsHelper(mContext, new Gson());
            deviceToken = settingsHelper.getPushToken();

            if (TextUtils.isEmpty(deviceToken)) {
                return;
            }
        }

        // Register the device to receive Push Notifications.
        mDeviceInteractor.addDevice(deviceToken,deviceType, new CreateDeviceOnFinishedListener() {
            @Override
            public void onSuccess(DeviceIdResponse deviceIdResponse) {
                // Stores the server-assigned registration id so the user record knows about this
                // device.
                mUserAccountInteractor.updateDeviceRegistrationId(deviceIdResponse.registrationId);
            }

            @Override
            public void onError(Throwable t) {
                // Failures are only logged; the view is not told.
                Timber.e("onError: %s", t.getMessage());
            }
        });
    }

    @Override
    public void fetchProfileFields(CompositeSubscription compositeSubscription) {
        mRegisterView.showProgressDialog();
        // On success the list goes to the view as returned, which is the same type that
        // registerUser later accepts as profileFields.
        mRegisterInteractor.fetchProfileFields(compositeSubscription,new OnFetchProfileFieldsListener() {
            @Override
            public void onSuccess(List<ProfileFieldItem> profileFields) {
                mRegisterView.hideProgressDialog();
                mRegisterView.setProfileFields(profileFields);
            }

            @Override
            public void onError(Throwable t) {
                mRegisterView.hideProgressDialog();
                mRegisterView.showErrorMessage(t);
            }
        });
    }

    @Override
    public void requestCreateGlobalLabsUserRegistration(String username, String password, String phoneNumberWithCountryCode) {
    }

    @Override
    public void requestCellphoneNumberRegistrationStatus(String countryCode, String cellphoneNumber, String deviceType, String userName, String loginProvider) {

        // Same plain concatenation as in registerUser. For non-Phone providers an empty number is
        // allowed, so the result may be just the country code.
        final String phoneNumberWithCountryCode = countryCode + cellphoneNumber;
        // loginProvider must be non-null, because it is the receiver of equals.
        if (loginProvider.equals(LogInProvider.Phone.name()) && TextUtils.isEmpty(cellphoneNumber)) {
            mRegisterView.showErrorMessage(new InvalidDataException("Cellphone number cannot be empty."));
            return;
        }

        mRegisterView.showProgressDialog();

        // Both the combined number and the username are sent, so one endpoint serves phone and
        // non-phone providers.
        mRegisterInteractor.submitUserExists(mRegisterView.getCompositeSubscription(),phoneNumberWithCountryCode, userName , loginProvider, new OnUserExistsFinishedListener() {
            @Override
            public void onError(Throwable t) {
                mRegisterView.hideProgressDialog();
                mRegisterView.showErrorMessage(t);
            }

            @Override
            public void onSuccess(UserExistsResponse userExistsResponse) {
                // There are three outcomes. An existing Phone user gets an OTP request. An
                // existing user with another provider only has the dialog closed. A new user makes
                // the view start registration.
                if (userExistsResponse.userExists) {
                    if(loginProvider.equals(LogInProvider.Phone.name())){
                        // The dialog stays open until the OTP request answers, because it is
                        // hidden only in this listener's callbacks.
                        mRegisterInteractor.requestOtp(mRegisterView.getCompositeSubscription(),phoneNumberWithCountryCode, deviceType, new OnRequestOtpFinishedListener() {
                            @Override
                            public void onSuccess() {
                                mRegisterView.hideProgressDialog();
                                // Only the number is known at this point, so username, password
                                // and token are passed as empty strings.
                                mRegisterView.navigateToOtpView(phoneNumberWithCountryCode, "","","");
                            }

                            @Override
                            public void onError(Throwable t) {
                                mRegisterView.hideProgressDialog();
                                mRegisterView.showErrorMessage(t);
                            }
                        });
                    } else {
                        mRegisterView.hideProgressDialog();
                    }
                } else {
                    mRegisterView.hideProgressDialog();
                    // Hands control back to the view, which is expected to collect details and
                    // call registerUser.
                    mRegisterView.registerUser();
                }
            }
        });
    }

    /**
     * Checks the name before the phone number and stops at the first failure, so each call shows
     * at most one error. TextUtils.isEmpty treats null and "" as empty, but a whitespace-only
     * value passes.
     */
    private boolean checkFullNameAndPhone(String fullName, String phoneNumber) {
        if(  TextUtils.isEmpty(fullName)) {
            mRegisterView.showErrorMessage(new InvalidDataException("Name cannot be empty."));
            return false;
        }

        if(  TextUtils.isEmpty(phoneNumber)) {
            mRegisterView.showErrorMessage(new InvalidDataException("Phone number cannot be empty."));
            return false;
        }

        return true;
    }
}
