/*
 * Asks the interactor for one page of podcasts in one category and routes the result to the view,
 * choosing the loader by page number. A category fetch ends in the same path. Both requests are
 * handed the view's CompositeSubscription.
 */
package za.co.immedia.alchemy.ui.podcast;

import java.util.Collections;
import java.util.List;

import za.co.immedia.alchemy.interactors.interfaces.PodcastInteractor;
import za.co.immedia.alchemy.interactors.listeners.GetPodcastCategoriesOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.GetPodcastsOnFinishedListener;
import za.co.immedia.alchemy.models.podcasts.PodcastsPage;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastPresenter;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastView;

/**
 * Loads the podcast list: page 0 replaces the list behind the refresh loader, later pages are
 * added behind the paging loader.
 */
public class PodcastPresenterImpl implements PodcastPresenter {

    private final PodcastView mPodcastView;
    private final PodcastInteractor mPodcastInteractor;

    public PodcastPresenterImpl(PodcastView podcastView, PodcastInteractor podcastInteractor) {
        this.mPodcastView = podcastView;
        this.mPodcastInteractor = podcastInteractor;
    }

    @Override
    public void fetchPodcastsForCategory(String category, final int page) {
        // Page 0 counts as a refresh; any other number, negative included, is treated as paging.
        if (page == 0) {
            mPodcastView.startRefreshLoader();
        } else {
            mPodcastView.startPagingLoader();
        }
        // The category goes in as a one-element list with an empty search text.
        mPodcastInteractor.searchPodcasts(Collections.singletonList(category), "", page, mPodcastView.getCompositeSubscription(), new GetPodcastsOnFinishedListener() {
            @Override
            public void onSuccess(PodcastsPage podcastsPage) {
                // page == 0 tells the view to replace rather than append, and nextPage is passed
                // through for the next request. Example: page 2 appends its items and stops the
                // paging loader.
                mPodcastView.addPodcastItems(podcastsPage.items, podcastsPage.nextPage, page == 0);
                if (page == 0) {
                    mPodcastView.stopRefreshLoader();
                } else {
                    mPodcastView.stopPagingLoader();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only showError is called here; no stop*Loader method follows.
                mPodcastView.showError(e);
            }
        });
    }

    /**
     * The list opens on the first page of all podcasts once the categories are known.
     */
    @Override
    public void fetchPodcastCategories() {
        mPodcastInteractor.getPodcastCategories(mPodcastView.getCompositeSubscription(), new GetPodcastCategoriesOnFinishedListener() {
            @Override
            public void onSuccess(List<String> categories) {
                // The returned categories are not read; any success loads page 0 of "All", which
                // starts the refresh loader.
                fetchPodcastsForCategory("All", 0);
            }

            @Override
            public void onError(Throwable e) {
                mPodcastView.showError(e);
            }
        });
    }
}
