/*
 * Callback pair for fetching profile fields: the list on success, or the error.
 */
package za.co.immedia.alchemy.ui.settings.listeners;

import java.util.List;

import za.co.immedia.alchemy.models.user.ProfileFieldItem;

public interface OnFetchProfileFieldsListener {
    void onSuccess(List<ProfileFieldItem> profileFields);

    void onError(Throwable t);
}
