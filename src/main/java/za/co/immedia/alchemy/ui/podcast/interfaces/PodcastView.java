/*
 * What the podcast list screen offers its presenter: the subscription container for requests, item
 * delivery, a refresh and a paging loader, and error display.
 */
package za.co.immedia.alchemy.ui.podcast.interfaces;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.models.podcasts.PodcastItemType;

public interface PodcastView {
    CompositeSubscription getCompositeSubscription();

    /**
     * isRefresh true replaces the list; false appends.
     */
    void addPodcastItems(List<PodcastItemType> podcastItems, int nextPageNumber, boolean isRefresh);

    void startRefreshLoader();

    void startPagingLoader();

    void stopRefreshLoader();

    void stopPagingLoader();

    void showError(Throwable error);
}
