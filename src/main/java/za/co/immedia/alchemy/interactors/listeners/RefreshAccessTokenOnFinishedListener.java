/*
 * Callback for a token refresh; success carries nothing because the new tokens are already stored
 * when it fires.
 */
package za.co.immedia.alchemy.interactors.listeners;

public interface RefreshAccessTokenOnFinishedListener {

    void onSuccess();

    void onError(Throwable e);
}
