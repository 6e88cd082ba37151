/*
 * Contract for loading the billboards for a device id, with the request held in the caller's
 * CompositeSubscription and the result given to a listener.
 */
package za.co.immedia.alchemy.interactors.interfaces;

import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.ui.splash.listeners.GetSmartBillboardsFinishedListener;

public interface SplashInteractor {

    void getBillboards(String deviceId, CompositeSubscription compositeSubscription,
                       GetSmartBillboardsFinishedListener onFinishedListener);
}
