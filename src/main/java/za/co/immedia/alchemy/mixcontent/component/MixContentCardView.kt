/*
 * Builds a card for one item of mixed content and lets callers fill in its title, description,
 * timestamp, header icon, thumbnail, premium and sponsored flags, and up to three tags. Most
 * setters branch on a content-type string such as "Image", "Video", "Audio", "File" or "Web" to
 * decide which child views to fill, show or hide. A featured flag switches some setters to the
 * featured-audio variants of those views. The XML constructor reads styled attributes and sends
 * them through the same public setters. The description's expand and collapse state is kept in a
 * field shared by the click listener and later calls.
 */
package za.co.immedia.alchemy.mixcontent.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.component_mix_content_card.view.*
import za.co.immedia.alchemy.R

/**
 * Index constants into the list given to setTagsList, one for each tag text view.
 */
const val TAG_START = 0

const val TAG_MIDDLE = 1

const val TAG_END = 2

class MixContentCardView : MaterialCardView {
    private var titleText: CharSequence? = null
    private var descriptionText: CharSequence? = null
    private var timeStampText: CharSequence? = null
    private var liked: Boolean? = null
    private var disliked: Boolean? = null
    private var duration: Int? = null
    /**
     * True while the description is clamped; the expand/collapse click listener flips it on each
     * tap.
     */
    private var isCollapsed = true
    /**
     * Line limit put back on tvDescription when an expanded description is collapsed again.
     */
    private var MAX_LINES_COLLAPSED = 2

    /**
     * Programmatic constructor: full width, wrap-content height, layout inflated and attached to
     * this card; no attributes are read, so every field keeps its default.
     */
    constructor(context: Context) : super(context) {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.component_mix_content_card, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.component_mix_content_card, this, true)

        // The numeric indexes passed to getText, getBoolean and getInt must match the positions of
        // the attributes in this styleable array.
        val ta = context?.obtainStyledAttributes(attrs, za.co.immedia.commonresourcekit.R.styleable.MixContentCardView, 0, 0)
        if (ta != null) {
            titleText = ta.getText(4)
            descriptionText = ta.getText(0)
            timeStampText = ta.getText(3)
            liked = ta.getBoolean(2, false)
            disliked = ta.getBoolean(1, false)
            duration = ta.getInt(5, 0)

            // Passing "" as the content type reaches the else branch of setTitle, so a title given
            // in XML is set aside and the title view is hidden.
            setTitle(titleText, "")
            setDescription(descriptionText)
            setTimeStamp(timeStampText)
            // duration cannot be null here because getInt falls back to 0, so this passes a string
            // such as "0".
            setDuration(duration.toString(), 0)
        }

        // recycle is called only after every value has been read, because a TypedArray must not be
        // read once it is recycled.
        ta?.recycle()
    }

    fun setDuration(duration: String, length: Int?) {
    }

    fun setTimeStamp(dateStamp: CharSequence?) {
        tvDate.text = dateStamp
    }

    fun setTitle(title: CharSequence?, contentType: String) {
        // Only "Image", "Video" and "GIF" show the title; any other type, including "", uses GONE
        // so the view takes no space.
        when (contentType) {
            "Image", "Video", "GIF" -> {
                tvTitle.text = title
                tvTitle.visibility = View.VISIBLE
            }
            else -> {
                tvTitle.visibility = View.GONE
            }
        }
    }

    fun setDescription(description: CharSequence?) {
        // Each call installs a new listener that toggles between unlimited lines and
        // MAX_LINES_COLLAPSED. For example, the first tap with isCollapsed true sets maxLines to
        // Int.MAX_VALUE, rotates the icon 180 degrees and sets isCollapsed to false.
        ivExpandCollapse.setOnClickListener {
            tvDescription.maxLines = if (isCollapsed) Int.MAX_VALUE else MAX_LINES_COLLAPSED
            ivExpandCollapse.rotation = if (isCollapsed) 180F else 0F
            isCollapsed = !isCollapsed
        }
        tvDescription.text = description
        //If the description text is wrapping the max number of lines, we show them
        tvDescription.post {
            val lines: Layout = tvDescription.layout
            val lastLineIndex = lines.lineCount - 1
            // An ellipsis on the last line means the text was cut at the current line limit; an
            // empty layout gives index -1 and skips this check.
            if (lastLineIndex >= 0 && lines.getEllipsisCount(lastLineIndex) > 0) {
                ivExpandCollapse.visibility = View.VISIBLE
                return@post
            }
            // INVISIBLE hides the toggle but keeps its space, so the card's layout does not shift.
            ivExpandCollapse.visibility = View.INVISIBLE
        }

    }


    /**
     * The same title goes into all three header variants, so it is present in whichever header the
     * card shows.
     */
    fun setGenericHeaderTitle(contentTitle: String) {
        tvContentTitleAudioFeat.text = contentTitle
        tvContentTitle.text = contentTitle
        tvContentTitleWeb.text = contentTitle
    }

    /**
     * featured picks the featured-audio icon view, otherwise the generic icon view; setPlay below
     * follows the same rule.
     */
    fun setPause(featured: Boolean){
        if(featured) {
            ivContentIconAudioFeat.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause_icon))
        } else {
            ivContentIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause_icon))
        }
    }

    fun setPlay(featured: Boolean){
        if(featured) {
            ivContentIconAudioFeat.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_icon))
        } else {
            ivContentIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_icon))
        }
    }

    fun setWebHeader(imageUrl: String?) {
        Glide.with(ivWebContentIcon.context).load(imageUrl).centerCrop().into(ivWebContentIcon)
    }

    /**
     * Only "Audio" and "File" change the icon; any other type leaves iconDrawable null, so the
     * existing icon is kept. For "File", the MIME type picks the icon, e.g. "application/msword"
     * gives ic_file_word; an unmatched or null type gives the unknown-file icon.
     */
    fun setGenericHeaderIcon(contentType: String, mimeType: String?) {
        var iconDrawable: Drawable? = null

        if (contentType == "Audio")
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_play_icon)
        if (contentType == "File") {
            when (mimeType) {
                "application/pdf" -> iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pdf)
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-powerpoint",
                "application/vnd.ms-powerpoint.presentation.macroEnabled.12",
                "application/vnd.openxmlformats-officedocument.presentationml.template",
                "application/vnd.ms-powerpoint.slideshow.macroEnabled.12",
                "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
                "application/vnd.ms-powerpoint.addin.macroEnabled.12",
                "application/vnd.ms-powerpoint.template.macroEnabled.12" -> iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_file_ppt)

                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-word.template.macroEnabled.12",
                "application/vnd.ms-word.document.macroEnabled.12",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.template" -> iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_file_word)

                "application/vnd.ms-excel",
                "application/vnd.ms-excel.sheet.macroEnabled.12",
                "application/vnd.ms-excel.sheet.binary.macroEnabled.12",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_file_excel)
                else -> iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_file_unkown)
            }
        }
        if (iconDrawable != null) {
            ivContentIcon.setImageDrawable(iconDrawable)
        }
    }

    fun setPremiumFlag(isPremium: Boolean, contentType: String?) {
        if (isPremium) {
            // The comparisons are case-sensitive. A null contentType matches none of them and
            // falls to the final else; "Video" and "Image" share the video header flag.
            if (contentType.equals("Video", ignoreCase = false)) {
                premium_flag_header_video.visibility = View.VISIBLE
            } else if (contentType.equals("Image", ignoreCase = false)) {
                premium_flag_header_video.visibility = View.VISIBLE
            } else if (contentType.equals("Audio", ignoreCase = false)) {
                premium_flag_header_videoAudioFeat.visibility = View.VISIBLE
            } else if (contentType.equals("Web", ignoreCase = false)) {
                premium_flag_header_web.visibility = View.VISIBLE
            } else {
                premium_flag_header_all.visibility = View.VISIBLE
            }
        } else {
            if (contentType.equals("Video", ignoreCase = false)) {
                premium_flag_header_video.visibility = View.GONE
            } else if (contentType.equals("Image", ignoreCase = false)) {
                premium_flag_header_video.visibility = View.GONE
            } else if (contentType.equals("Audio", ignoreCase = false)) {
                premium_flag_header_videoAudioFeat.visibility = View.GONE
                // Clearing "Audio" hides both the featured-audio flag and the general flag, while
                // setting "Audio" shows only the featured-audio one.
                premium_flag_header_all.visibility = View.GONE
            } else if (contentType.equals("Web", ignoreCase = false)) {
                premium_flag_header_web.visibility = View.GONE
            } else {
                premium_flag_header_all.visibility = View.GONE
            }
        }
    }

    fun setSponsoredFlag(isSponsored: Boolean) {
        if (isSponsored) {
            tvSponsored.visibility = View.VISIBLE
        } else {
            tvSponsored.visibility = View.GONE
        }
    }

    fun setThumbnail(thumbnailUrl: String, contentType: String, featured: Boolean) {
        // Only "Image" hides the play button; for other types its visibility is left unchanged.
        if (contentType == "Image")
            btnPlay.visibility = View.GONE

        // Only featured audio uses the featured thumbnail view; every other combination loads into
        // the regular thumbnail.
        val imageView: ImageView = if (featured && contentType == "Audio")
            findViewById(R.id.ivVideoThumbnailAudioFeat)
        else
            findViewById(R.id.ivVideoThumbnail)
        // Glide loads the image asynchronously and shows the placeholder until it arrives.
        Glide.with(imageView.context)
                .load(thumbnailUrl)
                .placeholder(R.drawable.ic_missing_image_placeholder)
                .into(imageView)
    }

    fun setTagsList(tagsList: List<String>) {
        // Each slot is used only if the list reaches that index and the string is non-empty;
        // otherwise "" is passed and the view is hidden. For example, ["News", ""] shows "News"
        // and hides the middle and end tags.
        if (tagsList.size > 0 && tagsList[TAG_START].isNotEmpty()) {
            setTagStartText(tagsList[TAG_START])
        } else {
            setTagStartText("")
        }
        if (tagsList.size > 1 && tagsList[TAG_MIDDLE].isNotEmpty()) {
            setTagMiddleText(tagsList[TAG_MIDDLE])
        } else {
            setTagMiddleText("")
        }
        if (tagsList.size > 2 && tagsList[TAG_END].isNotEmpty()) {
            setTagEndText(tagsList[TAG_END])
        } else {
        setTagEndText("")
        }
    }

    private fun setTagStartText(label: String) {
        // A label made only of whitespace counts as empty, so "  " hides the view just as "" does;
        // the middle and end setters below follow the same rule.
        if (label.trim().isNotEmpty()) {
            tvTagStart.text = label
        } else {
            tvTagStart.visibility = View.GONE
        }
    }

    private fun setTagMiddleText(label: String) {
        if (label.trim().isNotEmpty()) {
            tvTagMiddle.text = label
        } else {
            tvTagMiddle.visibility = View.GONE
        }
    }

    private fun setTagEndText(label: String) {
        if (label.trim().isNotEmpty()) {
            tvTagEnd.text = label
        } else {
            tvTagEnd.visibility = View.GONE
        }
    }
}
