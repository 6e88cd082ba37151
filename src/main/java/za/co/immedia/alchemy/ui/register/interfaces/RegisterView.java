/*
 * Screen side of registration: progress dialog and error display, navigation to the OTP screen
 * with the entered credentials and token or to home, profile field display, and a subscription
 * container.
 */
package za.co.immedia.alchemy.ui.register.interfaces;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.models.user.ProfileFieldItem;

public interface RegisterView {
    void showProgressDialog();

    void hideProgressDialog();

    void showErrorMessage(Throwable throwable);

    void setOnboardingSend(boolean onboardingSend);

    void navigateToOtpView(String phoneNumber, String username, String password, String token);

    CompositeSubscription getCompositeSubscription();

    void navigateToHomeView();

    void setProfileFields(List<ProfileFieldItem> profileFields);

    void registerUser();
}
