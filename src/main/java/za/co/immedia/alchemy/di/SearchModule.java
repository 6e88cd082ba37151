/*
 * Supplies the search screen's objects: the SearchView given at construction, a new
 * PodcastInteractorImpl over the network manager, a presenter wired to that view and interactor,
 * and a podcast list adapter. PodcastModule provides the same interactor and adapter types. One
 * component that includes both modules would therefore hold duplicate bindings, which Dagger
 * rejects.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import za.co.immedia.alchemy.adapters.PodcastAdapter;
import za.co.immedia.alchemy.interactors.PodcastInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.PodcastInteractor;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.search.SearchPresenterImpl;
import za.co.immedia.alchemy.ui.search.interfaces.SearchPresenter;
import za.co.immedia.alchemy.ui.search.interfaces.SearchView;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * The podcast search's bindings: its view, presenter, interactor and adapter.
 */
@Module
public class SearchModule {

    private final SearchView searchView;

    public SearchModule(SearchView searchView) {
        this.searchView = searchView;
    }

    @Provides
    public SearchView provideSearchView() {
        return searchView;
    }

    @Provides
    public PodcastInteractor providePodcastInteractor(NetworkManager networkManager) {
        return new PodcastInteractorImpl(networkManager);
    }

    @Provides
    public SearchPresenter provideSearchPresenter(SearchView searchView, PodcastInteractor podcastInteractor) {
        // The view argument is the one from provideSearchView, so the presenter and the fragment's
        // owner share one view object.
        return new SearchPresenterImpl(searchView, podcastInteractor);
    }

    @Provides
    public PodcastAdapter providesPodcastRecyclerViewAdapter(Context context, AnalyticsTracker analyticsTracker) {
        return new PodcastAdapter(context, analyticsTracker);
    }
}
