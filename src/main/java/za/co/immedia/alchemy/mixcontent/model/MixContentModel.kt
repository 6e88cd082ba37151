/*
 * Describes one content item as Gson reads it from JSON, with each property bound to its JSON key
 * by @SerializedName.
 */
package za.co.immedia.alchemy.mixcontent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for missing keys: id becomes an empty string and the rest stay null. Keys must match
 * exactly; for example, likeCount reads the lowercase "likecount".
 */
data class MixContentModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("contentType")
    var contentType: String? = null,
    @SerializedName("premium")
    var premium: Boolean? = null,
    @SerializedName("sponsored")
    var sponsored: Boolean? = null,
    @SerializedName("eligible")
    var eligible: Boolean? = null,
    @SerializedName("liked")
    var liked: Boolean? = null,
    @SerializedName("disliked")
    var disliked: Boolean? = null,
    @SerializedName("likecount")
    var likeCount: Int? = null,
    @SerializedName("dislikedcount")
    var dislikedCount: Int? = null,
    @SerializedName("meta")
    var meta: Meta? = null,
    @SerializedName("order")
    var order: Int? = null,
    @SerializedName("featured")
    var featured: Boolean? = null,
    @SerializedName("editedAt")
    var editedAt: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null
) : Serializable
