/*
 * Serializable category node from JSON whose children list nests further categories to any depth.
 */
package za.co.immedia.alchemy.mixcontent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoriesModel(

    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("thumbImage") var thumbImage: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("children") var children: List<CategoriesModel>? = null

): Serializable
