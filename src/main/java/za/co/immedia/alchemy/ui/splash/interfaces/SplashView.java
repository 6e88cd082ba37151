/*
 * What the splash presenter can make the screen do: move on, show billboards or an ad, and hold
 * its subscriptions.
 */
package za.co.immedia.alchemy.ui.splash.interfaces;

import android.os.Bundle;

import java.util.List;

import rx.subscriptions.CompositeSubscription;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

public interface SplashView {

    /**
     * Opens the activity with the extras (or none); a request code of -1 asks no result.
     */
    void transitionTo(Class<?> activityClass, Bundle extras, int requestCode, boolean finishCurrent);

    CompositeSubscription getCompositeSubscription();

    /**
     * SplashActivity needs a non-empty list.
     */
    void showBillboards(List<SmartBillboardModel> smartBillboards);

    void showAdmob();
}
