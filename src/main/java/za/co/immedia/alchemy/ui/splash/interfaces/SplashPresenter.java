/*
 * One call starts the splash flow for a device id.
 */
package za.co.immedia.alchemy.ui.splash.interfaces;

public interface SplashPresenter {

    void fetchFeaturedCampaigns(String deviceId);
}
