/*
 * One call loads the categories and one searches a single results page.
 */
package za.co.immedia.alchemy.ui.search.interfaces;

import java.util.List;

public interface SearchPresenter {
    void getPodcastCategories();

    void searchPodcasts(List<String> categories, String query, int page);
}
