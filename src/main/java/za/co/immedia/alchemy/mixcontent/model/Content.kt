/*
 * Gson model of one media item: streams in HLS, DASH or plain URL form, share details, length and
 * thumbnail. Every field is nullable with a null default, so a missing JSON key leaves null.
 * Serializable lets Java serialization write it.
 */
package za.co.immedia.alchemy.mixcontent.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Content(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("hlsUrl")
    var hlsUrl: String? = null,
    @SerializedName("shareUrl")
    var shareUrl: String? = null,
    @SerializedName("dashStreamUrl")
    var dashStreamUrl: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("mimeType")
    var mimeType: String? = null,
    @SerializedName("eligibleForSharing")
    var eligibleForSharing: Boolean? = null,
    @SerializedName("length")
    var length: Int? = null,
    @SerializedName("image")
    var image: ContentImage? = null
) : Serializable
