/*
 * Callback for one page of podcast search results, or the error that ended the search.
 */
package za.co.immedia.alchemy.interactors.listeners;

import za.co.immedia.alchemy.models.podcasts.PodcastsPage;

public interface GetPodcastsOnFinishedListener {
    void onSuccess(PodcastsPage podcastsPage);

    void onError(Throwable e);
}
