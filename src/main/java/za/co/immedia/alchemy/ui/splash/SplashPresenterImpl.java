/*
 * Decides where the splash screen leads after launch. If login is required and no user is stored,
 * fetchFeaturedCampaigns first resets the onboarding flag. A user not yet onboarded is then marked
 * as having seen onboarding, has the first-launch flag cleared, and is sent to the onboarding
 * screen. Otherwise billboards are requested through the interactor, tied to the view's composite
 * subscription. Success caches the list and shows it, while an error or an empty result alternates
 * between showing an ad and going to the home screen, tracked by hasShownAdmob.
 */
package za.co.immedia.alchemy.ui.splash;

import android.content.Context;

import java.util.List;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.interactors.interfaces.SplashInteractor;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.onboarding.OnboardingActivity;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashPresenter;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashView;
import za.co.immedia.alchemy.ui.splash.listeners.GetSmartBillboardsFinishedListener;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.helper.AppHelper;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

public class SplashPresenterImpl implements SplashPresenter {

    private final SplashView splashView;
    private final SplashInteractor splashInteractor;
    private final SettingsHelper settingsHelper;
    private final Context context;

    /**
     * Shared by onError and onEmpty and toggled by each of them. The first failure or empty result
     * shows the ad and sets it true, and the next one goes home and sets it false. So failures in
     * the order error, empty, error give ad, home, ad.
     */
    private Boolean hasShownAdmob = false;

    public SplashPresenterImpl(SplashView splashView, SplashInteractor splashInteractor, SettingsHelper settingsHelper, Context context) {
        this.splashView = splashView;
        this.settingsHelper = settingsHelper;
        this.splashInteractor = splashInteractor;
        this.context = context;
    }


    @Override
    public void fetchFeaturedCampaigns(String deviceId) {
        // Users who must log in first see onboarding again until they are logged in
        if (App.getAppContext().getResources().getBoolean(R.bool.user_must_login_first_to_use_the_app)) {
            if (settingsHelper.getApplicationUser() == null) {
                settingsHelper.setUserHasSeenOnboarding(false);
            }
        }
        // Read before the onboarding branch. The first-launch flag is only cleared on the path
        // that leads to onboarding.
        boolean isFirstLaunch = settingsHelper.getIsFirstLaunch();
        if (!settingsHelper.getHasBeenOnboarded()) {
            settingsHelper.setUserHasSeenOnboarding(true);
            if (isFirstLaunch) {
                settingsHelper.setIsFirstLaunch(false);
            }
            // The return keeps the billboard request from starting when the user is sent to
            // onboarding.
            splashView.transitionTo(OnboardingActivity.class, null, -1, true);
            return;
        }
        // Uses the view's subscription holder, so the view can cancel this request by clearing it.
        splashInteractor.getBillboards(deviceId, splashView.getCompositeSubscription(), new GetSmartBillboardsFinishedListener() {
            @Override
            public void onSuccess(List<SmartBillboardModel> smartBillboards) {
                // The list is stored in the shared AppHelper before the view shows it.
                AppHelper.getInstance().setFeaturedItemsResponse(smartBillboards, context);
                splashView.showBillboards(smartBillboards);
            }

            @Override
            public void onError(Throwable e) {
                // An error and an empty result are handled the same way, so both advance the same
                // ad-then-home sequence.
                if (!hasShownAdmob) {
                    splashView.showAdmob();
                    hasShownAdmob  = true;
                } else {
                    navigateToHomeScreen();
                    hasShownAdmob  = false;
                }
            }

            @Override
            public void onEmpty() {
                if (!hasShownAdmob) {
                    splashView.showAdmob();
                    hasShownAdmob = true;
                } else {
                    navigateToHomeScreen();
                    hasShownAdmob = false;
                }
            }
        });
    }

    /**
     * Public, so it can be called from outside the billboard callbacks. It passes the same extra
     * arguments as the onboarding transition and differs only in the target class.
     */
    public void navigateToHomeScreen() {
        splashView.transitionTo(HomeActivity.class, null, -1, true);
    }
}
