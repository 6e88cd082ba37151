/*
 * Carries the text of one reaction. @Expose matters only when Gson is set to exclude unannotated
 * fields.
 */
package za.co.immedia.alchemy.mixcontent.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MixContentReaction(
    @SerializedName("reactionText")
    @Expose
    var reactionText: String? = null,
) : Serializable
