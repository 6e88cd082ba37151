/*
 * Contract for loading podcast categories and search pages. Both calls are asynchronous: the
 * caller passes a CompositeSubscription to hold the request and a listener that receives the
 * result or the error.
 */
package za.co.immedia.alchemy.interactors.interfaces;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.interactors.listeners.GetPodcastCategoriesOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.GetPodcastsOnFinishedListener;

public interface PodcastInteractor {
    void getPodcastCategories(CompositeSubscription compositeSubscription, GetPodcastCategoriesOnFinishedListener onFinishedListener);

    void searchPodcasts(List<String> categories, String query, int page, CompositeSubscription compositeSubscription, GetPodcastsOnFinishedListener onFinishedListener);
}
