package za.co.immedia.alchemy.network.interfaces;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

import za.co.immedia.alchemy.models.podcasts.PodcastsPage;

/**
 * The API calls that need no signed-in user.
 */
public interface AlchemyGateway {

    @GET("/podcasts/categories")
    Observable<List<String>> getPodcastCategories();

    /**
     * categories: names joined by commas, "All" for every category.
     */
    @GET("/podcasts")
    Observable<PodcastsPage> getPodcasts(@Query("categories") String categories, @Query("query") String query, @Query("page") int page);
}
