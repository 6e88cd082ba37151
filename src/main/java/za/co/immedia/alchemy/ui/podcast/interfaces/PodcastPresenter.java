/*
 * Requests a podcast list view can make: one category page, or the categories.
 */
package za.co.immedia.alchemy.ui.podcast.interfaces;

public interface PodcastPresenter {
    void fetchPodcastsForCategory(String category, int page);

    void fetchPodcastCategories();
}
