/*
 * Reports a user-exists check: the UserExistsResponse on success, or the failing Throwable.
 */
package za.co.immedia.alchemy.ui.login.listeners;

import za.co.immedia.alchemy.models.user.UserExistsResponse;

public interface OnUserExistsFinishedListener {
    void onSuccess(UserExistsResponse userExistsResponse);

    void onError(Throwable t);
}
