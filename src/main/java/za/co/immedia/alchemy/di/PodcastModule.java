/*
 * Supplies the podcast screen's objects to a component: the view passed in at construction, the
 * default shared preferences, and fresh interactor, presenter and adapter instances. The presenter
 * is built from the view and interactor that the component resolves, so both must be available in
 * the same graph. No method carries a scope, so each request for an interactor, presenter or
 * adapter makes a new object.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import za.co.immedia.alchemy.adapters.PodcastAdapter;
import za.co.immedia.alchemy.interactors.PodcastInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.PodcastInteractor;
import za.co.immedia.alchemy.network.NetworkManager;
import za.co.immedia.alchemy.ui.podcast.PodcastPresenterImpl;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastPresenter;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastView;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.android.analytics.AnalyticsTracker;

/**
 * The podcast list's bindings: its view, presenter, interactor and adapter.
 */
@Module
public class PodcastModule {

    /**
     * Kept for the module's lifetime; the same view goes to every presenter this module builds.
     */
    private final PodcastView podcastView;

    public PodcastModule(PodcastView podcastView) {
        this.podcastView = podcastView;
    }

    @Provides
    public PodcastView providePodcastView() {
        return podcastView;
    }

    @Provides
    public SharedPreferences provideSharedPreferences(Context context) {
        // Reads the app's default preferences file for the given context on each request.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    public PodcastInteractor providePodcastInteractor(NetworkManager networkManager) {
        return new PodcastInteractorImpl(networkManager);
    }

    @Provides
    public PodcastPresenter providePodcastPresenter(Context context, SettingsHelper settingsHelper, SharedPreferences sharedPreferences,
                                                    PodcastView podcastView, PodcastInteractor interactor, Gson gson) {
        return new PodcastPresenterImpl(podcastView, interactor);
    }

    @Provides
    public PodcastAdapter providesPodcastRecyclerViewAdapter(Context context, AnalyticsTracker analyticsTracker) {
        return new PodcastAdapter(context, analyticsTracker);
    }
}
