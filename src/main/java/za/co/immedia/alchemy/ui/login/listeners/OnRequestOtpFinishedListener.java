/*
 * Reports an OTP request's outcome: plain success, or the failing Throwable.
 */
package za.co.immedia.alchemy.ui.login.listeners;

public interface OnRequestOtpFinishedListener {
    void onSuccess();

    void onError(Throwable t);
}
