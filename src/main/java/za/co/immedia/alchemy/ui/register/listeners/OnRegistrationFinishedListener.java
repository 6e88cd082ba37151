/*
 * Reports a registration's outcome: the UserWithProfileKeysResponse on success, or the failing
 * Throwable.
 */
package za.co.immedia.alchemy.ui.register.listeners;

import za.co.immedia.alchemy.models.user.UserWithProfileKeysResponse;

public interface OnRegistrationFinishedListener {
    void onSuccess(UserWithProfileKeysResponse userResponse);

    void onError(Throwable t);
}
