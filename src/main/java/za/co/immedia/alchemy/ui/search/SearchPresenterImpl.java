/*
 * Connects the search screen to the podcast interactor. Each request hands the interactor the
 * view's CompositeSubscription together with a listener, and the listener's callbacks feed
 * results, loader changes and errors back to the view. Category failures reuse the view's podcast
 * error handler.
 */
package za.co.immedia.alchemy.ui.search;

import java.util.List;

import za.co.immedia.alchemy.interactors.interfaces.PodcastInteractor;
import za.co.immedia.alchemy.interactors.listeners.GetPodcastCategoriesOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.GetPodcastsOnFinishedListener;
import za.co.immedia.alchemy.models.podcasts.PodcastsPage;
import za.co.immedia.alchemy.ui.search.interfaces.SearchPresenter;
import za.co.immedia.alchemy.ui.search.interfaces.SearchView;

/**
 * Fills the category spinner and searches podcasts: page 0 replaces the results behind the
 * refresh loader, later pages are added behind the paging loader.
 */
public class SearchPresenterImpl implements SearchPresenter {

    private final SearchView mSearchView;
    private final PodcastInteractor mPodcastInteractor;

    public SearchPresenterImpl(SearchView searchView, PodcastInteractor podcastInteractor) {
        this.mSearchView = searchView;
        this.mPodcastInteractor = podcastInteractor;
    }

    @Override
    public void getPodcastCategories() {
        // The categories come back through onSuccess and go straight into the spinner; no loader
        // is shown for this call.
        mPodcastInteractor.getPodcastCategories(mSearchView.getCompositeSubscription(), new GetPodcastCategoriesOnFinishedListener() {
            @Override
            public void onSuccess(List<String> categories) {
                mSearchView.setPodcastCategoryItems(categories);
            }

            @Override
            public void onError(Throwable e) {
                mSearchView.onPodcastsError(e);
            }
        });
    }

    @Override
    public void searchPodcasts(List<String> categories, String query, final int page) {
        // The page number alone decides which loader runs, and stopLoader repeats the same test,
        // so every start is matched by the right stop.
        if (page == 0) {
            mSearchView.startRefreshLoader();
        } else {
            mSearchView.startPagingLoader();
        }
        mPodcastInteractor.searchPodcasts(categories, query, page, mSearchView.getCompositeSubscription(), new GetPodcastsOnFinishedListener() {
            @Override
            public void onSuccess(PodcastsPage podcastsPage) {
                // Passing page == 0 as forceRefresh lets the view tell a fresh search from more of
                // the same one; nextPage is passed on from the response as given.
                mSearchView.addPodcastItems(podcastsPage.items, podcastsPage.nextPage, page == 0);
                stopLoader();
            }

            @Override
            public void onError(Throwable e) {
                // The loader is stopped before the error is reported, so the screen never keeps
                // spinning after a failure.
                stopLoader();
                mSearchView.onPodcastsError(e);
            }

            private void stopLoader() {
                if (page == 0) {
                    mSearchView.stopRefreshLoader();
                } else {
                    mSearchView.stopPagingLoader();
                }
            }
        });
    }
}
