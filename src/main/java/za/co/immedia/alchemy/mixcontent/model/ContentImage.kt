/*
 * Gson model for a content item's image, holding only the thumbnail string, which is null when
 * absent.
 */
package za.co.immedia.alchemy.mixcontent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentImage(
    @SerializedName("thumbnail")
    var thumbnail: String? = null
) : Serializable
