/*
 * Fetches podcast categories and search pages from NetworkManager and hands each result to a
 * listener. Every request is subscribed on a fresh thread, its result is observed on the Android
 * main thread, and the subscription is added to the caller's CompositeSubscription, so
 * unsubscribing that composite drops any pending callback. The class keeps no state beyond the
 * NetworkManager it was given, so calls can run side by side.
 */
package za.co.immedia.alchemy.interactors;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.interactors.interfaces.PodcastInteractor;
import za.co.immedia.alchemy.interactors.listeners.GetPodcastCategoriesOnFinishedListener;
import za.co.immedia.alchemy.interactors.listeners.GetPodcastsOnFinishedListener;
import za.co.immedia.alchemy.models.podcasts.PodcastsPage;
import za.co.immedia.alchemy.network.NetworkManager;

/**
 * Loads the podcast categories and pages of podcasts; the listener is called on the main thread.
 */
public class PodcastInteractorImpl implements PodcastInteractor {

    /**
     * Set once by the constructor; both requests go through it.
     */
    NetworkManager mNetworkManager;

    public PodcastInteractorImpl(NetworkManager networkManager) {
        this.mNetworkManager = networkManager;
    }

    @Override
    public void getPodcastCategories(CompositeSubscription compositeSubscription, final GetPodcastCategoriesOnFinishedListener onFinishedListener) {
        // The order of observeOn and subscribeOn does not matter here: subscribeOn picks the
        // thread the request starts on, and observeOn picks the thread onNext and onError run on.
        compositeSubscription.add(mNetworkManager.getPodcastCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<List<String>>() {
            // Nothing is reported on completion, so the listener hears only the list or the error.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                onFinishedListener.onError(e);
            }

            @Override
            public void onNext(List<String> categories) {
                onFinishedListener.onSuccess(categories);
            }
        }));
    }

    @Override
    public void searchPodcasts(List<String> categories, String query, int page, CompositeSubscription compositeSubscription, final GetPodcastsOnFinishedListener onFinishedListener) {
        // Same scheduling as the categories call; categories, query and page pass straight to
        // NetworkManager, which joins the categories with commas.
        compositeSubscription.add(mNetworkManager.searchPodcasts(categories, query, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<PodcastsPage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                onFinishedListener.onError(e);
            }

            @Override
            public void onNext(PodcastsPage podcastsPage) {
                onFinishedListener.onSuccess(podcastsPage);
            }
        }));
    }
}
