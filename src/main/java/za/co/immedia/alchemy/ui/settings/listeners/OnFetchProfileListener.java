/*
 * Callback pair for fetching the profile: the UserResponse, or the error.
 */
package za.co.immedia.alchemy.ui.settings.listeners;

import za.co.immedia.alchemy.models.user.UserResponse;

public interface OnFetchProfileListener {
    void onSuccess(UserResponse userResponse);

    void onError(Throwable throwable);
}
