/*
 * Loads the billboard list for a device from the NetworkManager and reports it to a
 * GetSmartBillboardsFinishedListener as success, empty or error. The network call runs on a new
 * thread and results arrive on the Android main thread. The subscription is added to the caller's
 * CompositeSubscription so the caller can cancel it. An UnauthorizedException triggers a token
 * refresh through UserAccountInteractor, after which the same request is issued again.
 */
package za.co.immedia.alchemy.interactors;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.exceptions.UnauthorizedException;
import za.co.immedia.alchemy.interactors.interfaces.SplashInteractor;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.interactors.listeners.RefreshAccessTokenOnFinishedListener;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.splash.listeners.GetSmartBillboardsFinishedListener;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

public class SplashInteractorImpl implements SplashInteractor {

    NetworkManager mNetworkManager;
    UserAccountInteractor mUserAccountInteractor;

    public SplashInteractorImpl(NetworkManager networkManager, UserAccountInteractor userAccountInteractor) {
        this.mNetworkManager = networkManager;
        this.mUserAccountInteractor = userAccountInteractor;
    }

    @Override
    public void getBillboards(final String deviceId, final CompositeSubscription compositeSubscription, final GetSmartBillboardsFinishedListener onFinishedListener) {
        // subscribeOn moves the network call onto a fresh thread, while observeOn delivers every
        // callback below on the main thread, so each listener call happens there.
        compositeSubscription.add(mNetworkManager.getBillboards(deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<List<SmartBillboardModel>>() {
            // Nothing is reported on completion; the listener hears only from onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // After a successful refresh the whole request is retried with the same arguments,
                // adding another subscription to the same composite. If the refresh fails, its
                // error, not the original one, reaches the listener.
                if (e instanceof UnauthorizedException) {
                    mUserAccountInteractor.refreshAccessToken(compositeSubscription, new RefreshAccessTokenOnFinishedListener() {
                        @Override
                        public void onSuccess() {
                            getBillboards(deviceId, compositeSubscription, onFinishedListener);
                        }

                        @Override
                        public void onError(Throwable e) {
                            onFinishedListener.onError(e);
                        }
                    });
                    // Returning here keeps the original UnauthorizedException from also being
                    // reported to the listener.
                    return;
                }
                onFinishedListener.onError(e);
            }

            @Override
            public void onNext(List<SmartBillboardModel> smartBillboardModels) {
                // A null list reaches neither callback; e.g. an empty list calls onEmpty, and a
                // list of three billboards calls onSuccess.
                if (smartBillboardModels != null && !smartBillboardModels.isEmpty()) {
                    onFinishedListener.onSuccess(smartBillboardModels);
                } else if (smartBillboardModels != null) {
                    onFinishedListener.onEmpty();
                }
            }
        }));
    }
}
