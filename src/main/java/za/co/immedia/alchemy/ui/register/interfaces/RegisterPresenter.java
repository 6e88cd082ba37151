/*
 * Registration steps a register screen can ask for: creating the account with entered details,
 * profile fields and login provider, enrolling the device for push, loading profile fields, and
 * two phone-number requests.
 */
package za.co.immedia.alchemy.ui.register.interfaces;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.models.user.ProfileFieldItem;

public interface RegisterPresenter {
    void registerUser(String fullName, String email, String countryCode, String phoneNumber, String username,
                      String password, String token, List<ProfileFieldItem> profileFields, String loginProvider);

    void registerDeviceForPush(String deviceType);

    /**
     * The only method here that receives its CompositeSubscription from the caller.
     */
    void fetchProfileFields(CompositeSubscription compositeSubscription);

    void requestCreateGlobalLabsUserRegistration(String username, String password, String phoneNumberWithCountryCode);

    void requestCellphoneNumberRegistrationStatus(String countryCode, String cellphoneNumber, String deviceType,
                                                  String userName, String loginProvider);
}
