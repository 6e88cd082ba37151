/*
 * Screen-side calls for search: the results, two loaders, the category spinner and errors.
 */
package za.co.immedia.alchemy.ui.search.interfaces;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.models.podcasts.PodcastItemType;

public interface SearchView {
    CompositeSubscription getCompositeSubscription();

    /**
     * SearchPresenterImpl passes forceRefresh true only for page 0, and passes nextPage as it
     * comes from the fetched page.
     */
    void addPodcastItems(List<PodcastItemType> podcastItems, int nextPage, boolean forceRefresh);

    void startRefreshLoader();

    void startPagingLoader();

    void stopRefreshLoader();

    void stopPagingLoader();

    void setPodcastCategoryItems(List<String> podcastCategoryItems);

    void onPodcastsError(Throwable throwable);
}
