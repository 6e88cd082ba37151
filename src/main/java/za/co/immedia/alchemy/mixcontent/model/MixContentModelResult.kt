/*
 * Wraps one page of a content feed, as Gson reads it: paging links, tags, the item list, trending
 * items, and category and feed details.
 */
package za.co.immedia.alchemy.mixcontent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "result" fills contentFeed. Any absent key leaves its property null.
 */
data class MixContentModelResult(
    @SerializedName("nextPage")
    var nextPage: String? = null,
    @SerializedName("previousPage")
    var previousPage: String? = null,
    @SerializedName("tags")
    var tags: List<String>? = null,
    @SerializedName("result")
    var contentFeed: List<MixContentModel>? = null,
    @SerializedName("trending")
    var trending: List<MixContentModel>? = null,
    @SerializedName("category")
    var category: CategoriesDataModel? = null,
    @SerializedName("feed")
    var feed: FeedDataModel? = null
) : Serializable
