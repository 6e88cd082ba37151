/*
 * Gson model pairing a list of Content items with a description and tags; both the list and its
 * entries may be null.
 */
package za.co.immedia.alchemy.mixcontent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Meta(
    @SerializedName("content")
    var content: List<Content?>? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("tags")
    var tags: List<String>? = null
) : Serializable
