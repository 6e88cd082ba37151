/*
 * Reports an OTP submission's outcome: the AccessTokenResponse on success, or the failing
 * Throwable.
 */
package za.co.immedia.alchemy.ui.register.listeners;

import za.co.immedia.helperkit.model.auth.AccessTokenResponse;

public interface OnSubmitOtpFinishedListener {
    void onSuccess(AccessTokenResponse accessTokenResponse);

    void onError(Throwable throwable);
}
