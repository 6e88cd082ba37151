package za.co.immedia.alchemy.interactors.interfaces;

import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.interactors.listeners.RefreshAccessTokenOnFinishedListener;

public interface UserAccountInteractor {

    void refreshAccessToken(CompositeSubscription compositeSubscription, RefreshAccessTokenOnFinishedListener listener);
}
