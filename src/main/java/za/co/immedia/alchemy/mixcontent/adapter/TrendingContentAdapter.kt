/*
 * Binds a list of MixContentModel items to trending cards in a RecyclerView. Each row shows the
 * title and thumbnail of its first meta content entry. If that is missing, it shows a placeholder
 * picked by content type and position from the three-image lists at the end of the file. Taps go
 * to a listener that the host sets through setTrendingItemCallBack. Premium items reach that
 * listener only when AppHelper reports a signed-in user; otherwise a sign-in dialog offers to open
 * LoginActivity.
 */
package za.co.immedia.alchemy.mixcontent.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.mixcontent.model.MixContentModel
import za.co.immedia.alchemy.ui.login.LoginActivity
import za.co.immedia.commonresourcekit.component.TrendingItemView
import za.co.immedia.helperkit.helper.AppHelper

class TrendingContentAdapter(
    private val trendingContentList: MutableList<MixContentModel>,
    private val context: Context
) : RecyclerView.Adapter<TrendingContentAdapter.ViewHolder>() {

    interface TrendingItemClickListener {
        fun onTrendingItemSelected(trendingItem: MixContentModel? = null)
    }

    /**
     * Set through setTrendingItemCallBack, and it must be set before any card is tapped, since the
     * click handlers read it with no check.
     */
    private lateinit var trendingItemClickListener: TrendingItemClickListener

    inner class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        val cvTrendingItem: TrendingItemView = view.findViewById(R.id.cvTrendingItem)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_trending_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null type or flag does not throw, so every row gets its own click listener. Any other
        // exception while binding is printed, and the rest of this row's binding is skipped.
        try {
            val mixContentModel = trendingContentList[position]

            // Reset first, so a row with no meta or content shows no title and a placeholder, not
            // the previous item's.
            holder.cvTrendingItem.setTitleText(null)
            holder.cvTrendingItem.setCardBackground(getBackgroundImage(position, mixContentModel.contentType ?: ""))
            if (mixContentModel.meta != null) {
                if ((mixContentModel.meta?.content?.size ?: 0) > 0) {
                    // Only the first content entry supplies the title and thumbnail; any later
                    // entries are ignored.
                    holder.cvTrendingItem.setTitleText(mixContentModel.meta?.content?.get(0)?.title)

                    val thumbnail = mixContentModel.meta?.content?.get(0)?.image?.thumbnail
                    // A null or empty thumbnail falls back to the same type placeholder chosen
                    // above, so the card never gets an empty image string.
                    if (thumbnail.isNullOrEmpty()) {
                        holder.cvTrendingItem.setCardBackground(
                            getBackgroundImage(
                                position,
                                mixContentModel.contentType ?: ""
                            )
                        )
                    } else {
                        holder.cvTrendingItem.setCardBackground(thumbnail)
                    }
                }
            }

            holder.cvTrendingItem.setContentType(mixContentModel.contentType)
            // A null premium flag counts as free, both for the icon and for the click rule below.
            holder.cvTrendingItem.setPremiumIcon(mixContentModel.premium == true)

            holder.cvTrendingItem.setOnClickListener {
                if (mixContentModel.premium == true) {
                    // Sign-in state is read when the card is tapped, not when it is bound, so
                    // signing in later unlocks the row without a rebind.
                    if (AppHelper.getInstance().userSignedIn!!) {
                        trendingItemClickListener.onTrendingItemSelected(mixContentModel)
                    } else {
                        signInAlert()
                    }
                } else {
                    trendingItemClickListener.onTrendingItemSelected(mixContentModel)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun signInAlert() {
        val alertBuilder = AlertDialog.Builder(this.context)
        alertBuilder.setTitle(context.getString(R.string.sign_in))
        alertBuilder.setMessage(context.getString(R.string.sign_in_body))

        alertBuilder.setPositiveButton(context.getString(R.string.sign_in)) { _, _ ->
            val intent = Intent(context, LoginActivity::class.java)
            // The login screen is started with the adapter's own context, not the dialog's.
            ContextCompat.startActivity(this.context, intent, null)
        }

        alertBuilder.setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }

        val dialog = alertBuilder.create()
        // Tapping outside the dialog dismisses it just as the Cancel button does.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    override fun getItemCount(): Int {
        return trendingContentList.size
    }

    fun setTrendingItemCallBack(listener: TrendingItemClickListener) {
        this.trendingItemClickListener = listener
    }


    // Cycles through the three placeholder images of the content type
    private fun getBackgroundImage(
        position: Int,
        contentType: String
    ): Drawable? {
        getContentPlaceholders(contentType)?.let {
            // Position 7 gives index 7 % 3 = 1, the second image, and the pattern repeats every
            // three rows. This relies on every placeholder list holding exactly three entries. A
            // type with no list, including the empty string passed for a null type, returns null
            // here.
            return it[position % 3]?.let { ContextCompat.getDrawable(context, it) }
        }
        return null
    }

    /**
     * Matching is exact and case-sensitive, so "image" or "IMAGE" gets no placeholder.
     */
    private fun getContentPlaceholders(contentType: String): List<Int>? =
        when (contentType) {
            "Image" -> {
                IMAGE_CARD_IMAGES
            }
            "Audio" -> {
                AUDIO_CARD_IMAGES
            }
            "Video" -> {
                VIDEO_CARD_IMAGES
            }
            "Web" -> {
                WEB_CARD_IMAGES
            }
            "File" -> {
                FILE_CARD_IMAGES
            }
            else -> null
        }

    fun clearAdapter() {
        // The adapter keeps the list it was given rather than a copy, so this also empties the
        // caller's list.
        trendingContentList.clear()
        // A full refresh is used because every row is removed at once.
        notifyDataSetChanged()
    }

}

/**
 * Each placeholder list must keep exactly three entries to match the modulo in getBackgroundImage.
 */
val IMAGE_CARD_IMAGES = listOf(
    R.drawable.trending_placeholder_image_1,
    R.drawable.trending_placeholder_image_2,
    R.drawable.trending_placeholder_image_3
)

val AUDIO_CARD_IMAGES = listOf(
    R.drawable.trending_placeholder_audio_1,
    R.drawable.trending_placeholder_audio_2,
    R.drawable.trending_placeholder_audio_3
)

val VIDEO_CARD_IMAGES = listOf(
    R.drawable.trending_placeholder_video_1,
    R.drawable.trending_placeholder_video_2,
    R.drawable.trending_placeholder_video_3
)

val WEB_CARD_IMAGES = listOf(
    R.drawable.trending_placeholder_web_1,
    R.drawable.trending_placeholder_web_2,
    R.drawable.trending_placeholder_web_3
)

val FILE_CARD_IMAGES = listOf(
    R.drawable.trending_placeholder_file_1,
    R.drawable.trending_placeholder_file_2,
    R.drawable.trending_placeholder_file_3
)
