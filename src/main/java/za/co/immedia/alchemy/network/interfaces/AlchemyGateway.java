/*
 * Retrofit 1 interface for the public endpoints. The methods mix three encodings, each matching
 * its endpoint: query parameters, form fields via FormUrlEncoded, and a JSON body via Body. All
 * return Observables that send the request on subscription.
 */
package za.co.immedia.alchemy.network.interfaces;

import java.util.List;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;
import za.co.immedia.alchemy.models.user.ProfileFieldItem;
import za.co.immedia.alchemy.models.user.UserExistsResponse;
import za.co.immedia.alchemy.models.user.UserRequest;
import za.co.immedia.alchemy.models.user.UserResponse;
import za.co.immedia.alchemy.models.user.UserWithProfileKeysResponse;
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

    /**
     * Form-encoded POST, so the three values travel as fields; Retrofit 1 leaves out a field whose
     * value is null, so a null username sends only phoneNumber and loginProvider.
     */
    @FormUrlEncoded
    @POST("/users/exists")
    Observable<UserExistsResponse> getUserExists(@Field("phoneNumber") String phoneNumber, @Field("username") String username,
                                                 @Field("loginProvider") String loginProvider);

    @FormUrlEncoded
    @POST("/users/otp")
    Observable<Response> requestOtp(@Field("phoneNumber") String phoneNumber, @Field("deviceType") String deviceType);

    @POST("/users")
    Observable<UserWithProfileKeysResponse> registerUser(@Query("deviceType") String deviceType, @Body UserRequest userRequest);

    @GET("/users/{id}")
    Observable<UserResponse> getUser(@Header("Authorization") String authorization, @Path("id") String userId);

    @GET("/profile-fields")
    Observable<List<ProfileFieldItem>> getProfileFields();
}
