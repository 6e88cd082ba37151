/*
 * Callback with the category names, or the error, delivered on the main thread.
 */
package za.co.immedia.alchemy.interactors.listeners;

import java.util.List;

public interface GetPodcastCategoriesOnFinishedListener {
    void onSuccess(List<String> categories);

    void onError(Throwable e);
}
