/*
 * Splits the encoded text at its first colon and trims both halves, then derives the icon and the
 * button text from whether the reason half is empty; only the message can be changed afterwards.
 */
package za.co.immedia.alchemy.ui.chat;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.R;

/**
 * An error shown in place of a screen's content, read from "reason:message". An empty reason means
 * the user must sign in: it gets the sign-in icon and button; any other gets the error icon and no
 * button.
 */
public class ApplicationErrorScreen {

    private final String mReason;
    private String mErrorMessage;

    public ApplicationErrorScreen(String encoded) {
        // Text with no colon makes indexOf return -1 and substring throw, so callers must always
        // include one; e.g. " : Please sign in" gives the reason "" and the message "Please sign
        // in".
        int delimiter = encoded.indexOf(':');
        mReason = encoded.substring(0, delimiter).trim();
        mErrorMessage = encoded.substring(delimiter + 1).trim();
    }

    public int getErrorIcon() {
        return mReason.isEmpty() ? R.drawable.ic_sign_in : R.drawable.ic_error;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getButtonText() {
        return mReason.isEmpty() ? App.getAppContext().getString(R.string.action_sign_in) : "";
    }
}
