/*
 * Declares the Retrofit HTTP endpoints for the mixed-content feed: two item fetches, one category
 * lookup, and adding or removing a reaction on an item. Each method returns an unexecuted Call, so
 * the caller decides whether to run it synchronously or enqueue it. Every path is scoped by a
 * tenantId segment.
 */
package za.co.immedia.alchemy.mixcontent.repository

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import za.co.immedia.alchemy.mixcontent.model.CategoriesDataModel
import za.co.immedia.alchemy.mixcontent.model.MixContentModelResult
import za.co.immedia.alchemy.mixcontent.model.MixContentReaction

interface MixContentApiRepo {



    /**
     * The includeSubCategories flag is fixed in the URL. Retrofit appends the tag and allowPremium
     * queries after it and leaves out either one when it is null.
     */
    @GET("api/{tenantId}/mixedFeedCategories/{categoryId}/items?includeSubCategories=true")
    fun getMixContentFeedByCategoryId(
        @Path("tenantId")tenantId: String,
        @Path("categoryId")categoryId: String,
        @Query("tag")tag: String?=null,
        @Query("allowPremium")allowPremium: Boolean?=null
    ): Call<MixContentModelResult>



    @GET("api/{tenantId}/mixedFeedCategories/{categoryId}")
    fun getCategories(
        @Path("tenantId")tenantId: String,
        @Path("categoryId")categoryId: String
    ): Call<CategoriesDataModel>



    /**
     * The path already opens its query string with ?&, so page, limit and allowPremium are added
     * as extra parameters. Null values are left out entirely.
     */
    @GET("api/{tenantId}/mixedFeeds/items/{feedId}?&includeSubCategories=true")
    fun getMixContentFeedByFeedId(
        @Path("tenantId")tenantId: String,
        @Path("feedId")feedId: String,
        @Query("page")page: Int?=null,
        @Query("limit")limit: Int?=null,
        @Query("allowPremium")allowPremium: Boolean?=null
    ): Call<MixContentModelResult>




    /**
     * The reaction is sent as the request body, serialized by whatever converter the Retrofit
     * instance uses, and the response is parsed back into a MixContentReaction.
     */
    @POST("api/{tenantId}/mixedFeedItems/{itemId}/reactions")
    fun setMixContentReaction(
        @Path("tenantId")tenantId: String,
        @Path("itemId")itemId: String,
        @Body mixContentReaction: MixContentReaction
    ): Call<MixContentReaction>



    /**
     * Takes no body, so the reaction to remove is identified by tenant and item alone.
     */
    @DELETE("api/{tenantId}/mixedFeedItems/{itemId}/reactions")
    fun deleteMixContentReaction(
        @Path("tenantId")tenantId: String,
        @Path("itemId")itemId: String
    ): Call<MixContentReaction>
}
