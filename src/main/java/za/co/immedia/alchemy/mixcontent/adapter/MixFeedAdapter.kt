/*
 * Binds mix content items to card rows in a RecyclerView, choosing one of four header layouts per
 * content type and, for audio, a play or pause icon from the shared RewindPlaybackState. New rows
 * arrive through addNewItems, which drops items equal to ones already held. A header tap goes
 * through headerClick: premium items for non-subscribers open a purchase sheet first; otherwise
 * the tap posts telemetry and hands the item to the listener set by setCardSelectedListener.
 * selectedId, mIsFeatured and mMixContentCardView are shared by binding, headerClick and
 * notifyStateChange, so the audio icons follow the last selected item.
 */
package za.co.immedia.alchemy.mixcontent.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.mixcontent.MixContentUtil
import za.co.immedia.alchemy.mixcontent.component.MixContentCardView
import za.co.immedia.alchemy.mixcontent.listeners.MixContentCardCallBack
import za.co.immedia.alchemy.mixcontent.model.MixContentModel
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState
import za.co.immedia.alchemy.subscriptions.iap.SubscriptionHelper
import za.co.immedia.alchemy.subscriptions.ui.bottomsheets.SubscriptionPurchaseBottomSheet
import za.co.immedia.alchemy.ui.listeners.OnDismissDialogListener
import za.co.immedia.alchemy.ui.login.LoginActivity
import za.co.immedia.alchemy.utils.FileLog
import za.co.immedia.android.analytics.AnalyticsTracker
import za.co.immedia.helperkit.helper.AppHelper
import za.co.immedia.helperkit.helper.DateHelper
import za.co.immedia.helperkit.telemetry.models.TelemetryModel
import za.co.immedia.helperkit.telemetry.viemodel.TelemetryViewModel

/**
 * Shows a feed of mix content cards. Rows come only from mFeedItemsList, which addNewItems fills
 * and clearAdapter or clearFeedItems empties. The play and pause icons follow the shared
 * RewindPlaybackState for the item whose id matches selectedId.
 */
class MixFeedAdapter(
    private val mixContentList: List<MixContentModel>,
    private val context: Context,
    private val mAnalyticsTracker: AnalyticsTracker,
    telemetryViewModel: TelemetryViewModel,
    podcastId: String?
) : RecyclerView.Adapter<MixFeedAdapter.ViewHolder>() {
    /**
     * Set only by setCardSelectedListener. Because it is lateinit, any menu, like or header tap
     * before that call throws.
     */
    private lateinit var mixedContentCardListener: MixContentCardCallBack
    private var likeSelected: Boolean? = false
    /**
     * Starts as the podcastId given to the constructor, so a row can show pause on its first bind.
     * headerClick replaces it for audio items and notifyStateChange replaces it on each call. It
     * is compared with item ids ignoring case.
     */
    var selectedId: String? = podcastId
    /**
     * The rows, in the order they were added. Positions passed to onBindViewHolder and captured in
     * click listeners index into this list.
     */
    private var mFeedItemsList: MutableList<MixContentModel> = ArrayList()
    /**
     * Featured flag of the last audio item tapped in headerClick. notifyStateChange passes it to
     * setPlay or setPause.
     */
    private var mIsFeatured: Boolean = false
    private var mTelemetryViewModel: TelemetryViewModel = telemetryViewModel
    /**
     * Read once at construction from the secure ANDROID_ID setting and sent as the first field of
     * every telemetry record.
     */
    private val mDeviceID =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    /**
     * Overwritten by every bind and by every header tap that gets past the checks, so it holds
     * whichever card was touched last. notifyStateChange throws if neither has happened yet.
     */
    private lateinit var mMixContentCardView: MixContentCardView

    /**
     * viewType is ignored because every row uses the same card type, built from the parent's
     * context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mixContentCard = MixContentCardView(parent.context)
        return ViewHolder(mixContentCard)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null flag counts as false and an empty content list skips the content, so every row
        // gets its own flags and listeners. The catch prints any other error.
        try {
            val mcItem = mFeedItemsList[position]
            val mixContentCard = holder.mixContentCard
            // Every bound row replaces the shared card, so after scrolling it holds the last card
            // bound rather than the one playing, until a header tap sets it again.
            mMixContentCardView = mixContentCard
            // A null createdAt leaves the timestamp text untouched.
            mcItem.createdAt?.let { mixContentCard.setTimeStamp(DateHelper.format(it, "dd MMM yyyy, HH:mm")) }
            // Sign-in is checked when the header is tapped, not at bind time. The listener keeps
            // the position from this bind.
            holder.header.setOnClickListener(View.OnClickListener {
                if (AppHelper.getInstance().userSignedIn)
                    headerClick(
                        mcItem,
                        position,
                        mixContentCard
                    )
                else
                    signInAlert()
            })
            //set menu icon
            mcItem.id?.let { itemId ->
                if (mcItem.meta?.content?.getOrNull(0)?.eligibleForSharing == true){
                    holder.menu.visibility = View.VISIBLE
                    holder.menu.setOnClickListener {
                        mixedContentCardListener.onMenuClicked(mcItem, position)
                    }
                }else{
                    holder.menu.visibility = View.GONE
                }

                mixContentCard.setPremiumFlag(mcItem.premium == true, mcItem.contentType)
                mixContentCard.setSponsoredFlag(mcItem.sponsored == true)
                // Unlike the header, the like behaviour is fixed at bind time. A user who was
                // signed out at bind keeps getting the sign-in prompt from this row until it is
                // rebound.
                val isSignedIn = AppHelper.getInstance().userSignedIn
                if (isSignedIn) {
                    // Each tap toggles from this item's own liked state and writes it back, so the
                    // next bind of this row shows the icon that matches the reaction sent.
                    holder.likeButton?.setOnClickListener(View.OnClickListener {
                        if (mcItem.liked != true) {
                            holder.likeButton.setImageResource(R.drawable.ic_like_filled)
                            likeSelected = true
                            mixedContentCardListener.onContentLiked(itemId)
                            mcItem.liked = true

                        } else {
                            likeSelected = false
                            mcItem.liked = false
                            holder.likeButton.setImageResource(R.drawable.ic_like_outline)
                            mixedContentCardListener.onContentReactionDelete(itemId)


                        }

                    })
                    // The icon is reset on every bind from mcItem.liked because the holder may
                    // have shown another item's state. A null liked shows as not liked.
                    if (mcItem.liked == true) {
                        holder.likeButton?.setImageResource(R.drawable.ic_like_filled)
                    } else {
                        holder.likeButton?.setImageResource(R.drawable.ic_like_outline)

                    }
                } else {
                    holder.likeButton?.setOnClickListener(View.OnClickListener {
                        signInAlert()

                    })
                }
            }

            // A null or empty content list skips all text and header setup.
            if ((mcItem.meta?.content?.size ?: 0) > 0) {
                mcItem.meta?.let { mcMeta ->
                    mixContentCard.setTitle(mcMeta.content?.get(0)?.title, mcItem.contentType ?: "")

                    mixContentCard.setDescription(mcMeta.description)

                    mcMeta.tags?.let { list ->
                        mixContentCard.setTagsList(list)
                    }

                    // Only the first content entry drives the header. The when matches exact,
                    // case-sensitive strings, so any other type (for example "audio") changes none
                    // of the four header views.
                    mcMeta.content?.let { mcContentList ->
                        mcContentList[0]?.let { mcContent ->
                            when (mcItem.contentType) {
                                "Audio" -> {
                                    // Featured audio uses audioFeaturedHeader and a thumbnail.
                                    // Non-featured audio uses the generic header and sets no
                                    // thumbnail.
                                    if(mcItem.featured == true){
                                        holder.videoHeader.visibility = View.GONE
                                        holder.genericHeader.visibility = View.GONE
                                        holder.webHeader.visibility = View.GONE
                                        holder.audioFeaturedHeader.visibility = View.VISIBLE
                                        mcContent.length?.let {
                                            // length is already known to be non-null here, so
                                            // getDurationText always returns text in this branch.
                                            getDurationText(mcContent.length)?.let { duration ->
                                                mixContentCard.setDuration(duration, mcContent.length)
                                            }
                                        }
                                        mcContent.title?.let { title ->
                                            mixContentCard.setGenericHeaderTitle(
                                                title
                                            )
                                        }

                                        // Pause shows only when this item is the selected one and
                                        // playback is PLAYING on a stream that is not LIVESTREAM.
                                        // Every other case shows play, including a playing
                                        // livestream. For example, selectedId "abc" and item id
                                        // "ABC" with state PLAYING and a non-livestream type give
                                        // setPause.
                                        if (RewindPlaybackState.getInstance().streamState ==
                                            RewindPlaybackState.RewindState.PAUSED && (selectedId.equals(mcItem.id,true))) {
                                            mixContentCard.setPlay(mcItem.featured == true)
                                        } else if (RewindPlaybackState.getInstance().streamState ==
                                            RewindPlaybackState.RewindState.PLAYING && RewindPlaybackState.getInstance().streamType !=
                                            RewindPlaybackState.StreamType.LIVESTREAM && (selectedId.equals(mcItem.id,true))) {
                                            mixContentCard.setPause(mcItem.featured == true)
                                        } else {
                                            mixContentCard.setPlay(mcItem.featured == true)
                                        }
                                        // In the audio case only featured cards get a thumbnail,
                                        // passed with type "Audio" and featured true.
                                        mcContent.image?.thumbnail?.let {
                                            mixContentCard.setThumbnail(it,
                                                "Audio",
                                                mcItem.featured == true
                                            )
                                        }
                                    }else{
                                        holder.videoHeader.visibility = View.GONE
                                        holder.genericHeader.visibility = View.VISIBLE
                                        holder.audioFeaturedHeader.visibility = View.GONE
                                        holder.webHeader.visibility = View.GONE
                                        mcContent.length?.let {
                                            getDurationText(mcContent.length)?.let { duration ->
                                                mixContentCard.setDuration(duration, mcContent.length)
                                            }
                                        }
                                        mcContent.title?.let { title ->
                                            mixContentCard.setGenericHeaderTitle(
                                                title
                                            )
                                        }
                                        // This uses the same icon rule as the featured branch.
                                        // Here mcItem.featured == true is false, so the card is
                                        // always told it is not featured.
                                        if (RewindPlaybackState.getInstance().streamState ==
                                            RewindPlaybackState.RewindState.PAUSED && (selectedId.equals(mcItem.id,true))) {
                                            mixContentCard.setPlay(mcItem.featured == true)
                                        } else if (RewindPlaybackState.getInstance().streamState ==
                                            RewindPlaybackState.RewindState.PLAYING && RewindPlaybackState.getInstance().streamType !=
                                            RewindPlaybackState.StreamType.LIVESTREAM && (selectedId.equals(mcItem.id,true))) {
                                            mixContentCard.setPause(mcItem.featured == true)
                                        } else {
                                            mixContentCard.setPlay(mcItem.featured == true)
                                        }
                                    }
                                }
                                "Video", "GIF" -> {
                                    // getDurationText is called even for a null length. It returns
                                    // null then, and no duration is set.
                                    getDurationText(
                                        mcContent.length
                                    )?.let { it1 ->
                                        mixContentCard.setDuration(
                                            it1,
                                            mcContent.length
                                        )
                                    }
                                    // Video, GIF and Image all use videoHeader. Video and GIF pass
                                    // the thumbnail type "Video", while Image passes "Image".
                                    holder.audioFeaturedHeader.visibility = View.GONE
                                    holder.genericHeader.visibility = View.GONE
                                    holder.webHeader.visibility = View.GONE
                                    holder.videoHeader.visibility = View.VISIBLE
                                    mcContent.image?.thumbnail?.let {
                                        mixContentCard.setThumbnail(
                                            it,
                                            "Video",
                                            false
                                        )
                                    }
                                }
                                "Image" -> {
                                    holder.audioFeaturedHeader.visibility = View.GONE
                                    holder.genericHeader.visibility = View.GONE
                                    holder.webHeader.visibility = View.GONE
                                    holder.videoHeader.visibility = View.VISIBLE
                                    mcContent.image?.thumbnail?.let {
                                        mixContentCard.setThumbnail(
                                            it,
                                            "Image",
                                            false
                                        )
                                    }
                                }
                                "Web" -> {
                                    holder.videoHeader.visibility = View.GONE
                                    holder.audioFeaturedHeader.visibility = View.GONE
                                    holder.genericHeader.visibility = View.GONE
                                    holder.webHeader.visibility = View.VISIBLE
                                    // setWebHeader receives the thumbnail even when it is null.
                                    // The title is set separately and only when it is present.
                                    mixContentCard.setWebHeader(mcContent.image?.thumbnail)
                                    mcContent.title?.let { title ->
                                        mixContentCard.setGenericHeaderTitle(
                                            title
                                        )
                                    }
                                }
                                "pdf", "File" -> {
                                    // pdf and File use the generic header, with an icon chosen
                                    // from both contentType and the content's mimeType.
                                    mcContent.length?.let {
                                        getDurationText(
                                            mcContent.length
                                        )?.let { it1 ->
                                            mixContentCard.setDuration(
                                                it1,
                                                mcContent.length
                                            )
                                        }
                                    }
                                    holder.videoHeader.visibility = View.GONE
                                    holder.audioFeaturedHeader.visibility = View.GONE
                                    holder.webHeader.visibility = View.GONE
                                    holder.genericHeader.visibility = View.VISIBLE
                                    mixContentCard.setGenericHeaderIcon(
                                        mcItem.contentType,
                                        mcContent.mimeType
                                    )
                                    mcContent.title?.let { title ->
                                        mixContentCard.setGenericHeaderTitle(
                                            title
                                        )
                                    }
                                }
                            }
                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a header tap in this order: premium gate, then empty checks, then the audio icon
     * update, then telemetry, then the listener. Any step that returns early skips all the later
     * ones.
     */
    private fun headerClick(mcItem: MixContentModel, position: Int, mixContentCardView: MixContentCardView){
        // Here context must be an Activity, and for the sheet an AppCompatActivity. A null premium
        // counts as free. This runs in a click listener, so the bind try/catch does not cover it.
        if (mcItem.premium == true && !SubscriptionHelper.getInstance(context as Activity).isSubscribed) {
            FileLog.d("Mix content item clicked: showing subscription dialog")
            // The sheet does not continue the tap itself. On dismiss, the subscription is checked
            // again and, if it is now active, headerClick runs again with the same arguments and
            // passes the gate. Dismissing without a subscription ends the tap.
            SubscriptionPurchaseBottomSheet.newBuilder(context as AppCompatActivity)
                .setOnDismissDialogListener(object : OnDismissDialogListener {
                    override fun onDismiss() {
                        if(SubscriptionHelper.getInstance(context as Activity).isSubscribed) {
                            headerClick(mcItem,position,mixContentCardView)
                        }
                    }
                })
                .show()
        } else {

            // isEmpty() != true also passes a null content list. In that case get(0) is reached
            // through safe calls and getContentUrl receives null.
            if (mcItem.meta?.content?.isEmpty() != true
                && !TextUtils.isEmpty(mcItem.contentType)
            ) {
                // An empty URL stops the tap here, before any icon change, telemetry or listener
                // call.
                if (TextUtils.isEmpty(
                        MixContentUtil.getContentUrl(
                            mcItem.meta?.content?.get(0)
                        )
                    )
                ) {
                    FileLog.d("Received empty mix content URL")
                    return
                }
                // The tapped card becomes the one notifyStateChange updates later.
                mMixContentCardView = mixContentCardView
                when (mcItem.contentType) {
                    "Audio" -> {
                        // selectedId is set before the checks below, so the id comparisons
                        // always match. The icon then depends only on the playback state.
                        selectedId = mcItem.id
                        // mIsFeatured is stored for notifyStateChange, which has no item to read
                        // the flag from.
                        mIsFeatured = mcItem.featured == true
                            val instance = RewindPlaybackState.getInstance()
                            if (RewindPlaybackState.RewindState.PAUSED == instance.streamState && (selectedId.equals(mcItem.id,true))) {
                                mixContentCardView.setPlay(mcItem.featured == true)
                            }else if (RewindPlaybackState.RewindState.PLAYING == instance.streamState &&
                                RewindPlaybackState.StreamType.LIVESTREAM != instance.streamType && (selectedId.equals(mcItem.id,true))) {
                                mixContentCardView.setPause(mcItem.featured == true)

                            }else{
                                mixContentCardView.setPlay(mcItem.featured == true)
                            }
                    }
                }
                // Telemetry is posted for every content type that reaches this point, before the
                // listener runs. Only this call site uses postTelemetry, always with action 1.
                postTelemetry(
                    1,
                    mcItem.id
                )
                // contentType!! cannot throw here because the check above rejects a null or empty
                // type. The item is read again from mFeedItemsList at the position captured when
                // the row was bound, instead of using mcItem.
                mixedContentCardListener.onCardSelected(
                    mcItem.contentType!!,
                    mFeedItemsList[position]

                )
            } else {
                FileLog.d("Received empty mix content meta content or empty mix content type")
            }
        }
    }

    /**
     * Builds a two-button prompt. The positive button starts LoginActivity from this adapter's
     * context, and the negative button cancels the dialog.
     */
    private fun signInAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.sign_in))
        builder.setMessage((context.getString(R.string.sign_in_body)))
        builder.setPositiveButton(
            context.getString(R.string.sign_in)
        ) { _, _ ->
            val intent = Intent(context, LoginActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
        builder.setNegativeButton(
            context.getString(R.string.cancel)
        ) { dialog, _ ->
            dialog.cancel()
        }
        val alertDialog: AlertDialog = builder.create()
        // The buttons are coloured in the show listener because AlertDialog creates its button
        // views only when it is shown. Before that, getButton returns null.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        // A tap outside the dialog cancels it, the same as the negative button.
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }
    /**
     * With a payload, notifyItemChanged rebinds this same holder. onBindViewHolder never touches
     * progressIndicator, so the value set here survives the rebind.
     */
    fun updateProgress(holder: ViewHolder, downloadProgress: Int, position: Int) {
        holder.progressIndicator.progress = downloadProgress
        // The progress value is sent as the payload. Only the two-argument onBindViewHolder is
        // overridden here, so this class never reads that payload.
        notifyItemChanged(position, downloadProgress)
    }

    /**
     * Looks up the card's sub-views once per holder, so each bind reuses them instead of searching
     * again.
     */
    inner class ViewHolder(mixContentCardView: MixContentCardView) :
        RecyclerView.ViewHolder(mixContentCardView) {
        val mixContentCard: MixContentCardView = mixContentCardView
        val header: ConstraintLayout = mixContentCardView.findViewById(R.id.mediaLayout)
        val videoHeader = mixContentCardView.findViewById<View>(R.id.videoHeader) as ConstraintLayout
        val genericHeader = mixContentCardView.findViewById<View>(R.id.allHeader) as ConstraintLayout
        val audioFeaturedHeader = mixContentCardView.findViewById<View>(R.id.audioFeaturedHeader) as ConstraintLayout
        val webHeader = mixContentCardView.findViewById<View>(R.id.webHeader) as ConstraintLayout
        val likeButton = mixContentCardView.findViewById<ImageView>(R.id.btnLike)
        /**
         * Both the menu and the progress bar are found inside extraPanel. The casts throw if the
         * layout gives those ids other view types.
         */
        val menu = mixContentCardView.findViewById<View>(R.id.extraPanel).findViewById<View>(R.id.ivMenu) as ImageView
        val progressIndicator = mixContentCardView.findViewById<View>(R.id.extraPanel).findViewById<View>(R.id.pbDownloadingIndicator) as ProgressBar
    }

    private fun getDurationText(length: Int?): String? {
        // A null length returns null, and every caller then skips setDuration.
        if (length == null) return null
        // length is in seconds, and hours are not wrapped at 24. For example, 90000 gives hours=25
        // and the text "25:00:00".
        val hours = length / (60 * 60)
        val secondsOfHour = length % (60 * 60)
        // Minutes and seconds have two digits. For example, 3725 seconds gives hours=1,
        // secondsOfHour=125, so the text is "1:02:05". 59 seconds gives "0:00:59".
        return hours.toString() + ":" + (secondsOfHour / 60).toString().padStart(2, '0') + ":" + (secondsOfHour % 60).toString().padStart(2, '0')
    }

    /**
     * Has the same effect as clearFeedItems. selectedId, mIsFeatured and the shared card are left
     * as they are.
     */
    fun clearAdapter() {
        mFeedItemsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mFeedItemsList.size
    }

    /**
     * Sets selectedId first so that the full rebind below shows pause only on the row whose id
     * matches.
     */
    fun notifyStateChange(id:String) {
        selectedId = id
         // Unlike the bind code, this does not compare ids. It updates mMixContentCardView,
         // whatever item that card now holds; the rebind below then sets every audio row's icon
         // from selectedId, so the icon ends on the card that shows the selected item.
         if (RewindPlaybackState.getInstance().streamState ==
             RewindPlaybackState.RewindState.PAUSED) {
            mMixContentCardView.setPlay(mIsFeatured)
        } else if (RewindPlaybackState.getInstance().streamState ==
             RewindPlaybackState.RewindState.PLAYING && RewindPlaybackState.getInstance().streamType !=
             RewindPlaybackState.StreamType.LIVESTREAM) {
             mMixContentCardView.setPause(mIsFeatured)

        }else{
            mMixContentCardView.setPlay(mIsFeatured)
        }
        // Rebinds every visible row, so each audio row's icon is worked out again from selectedId
        // and the playback state.
        notifyDataSetChanged()
    }

    /**
     * Must be called before any menu, like or header tap reaches the listener, because the field
     * is lateinit.
     */
    fun setCardSelectedListener(cardSelectedListener: MixContentCardCallBack) {
        mixedContentCardListener = cardSelectedListener
    }

    /**
     * Removes from the caller's own list every item equal to one already held, then appends what
     * is left. A duplicate is removed each time it matches. For example, holding [A, B] and adding
     * [B, B, C] appends only C. Items that repeat only within the new list are kept, so adding [C,
     * C] to [A] gives [A, C, C].
     */
    fun addNewItems(newFeedItems: MutableList<MixContentModel>) {
        for (existing in this.mFeedItemsList) {
            // iterate over a copy so duplicates can be removed from the original list
            for (newItem in newFeedItems.toList()) {
                if (existing == newItem) {
                    newFeedItems.remove(newItem)
                }
            }
        }
        // notifyDataSetChanged redraws every row, not just the appended ones.
        this.mFeedItemsList.addAll(newFeedItems)
        notifyDataSetChanged()
    }

    /**
     * Empties the rows and redraws. It does not reset selectedId, mIsFeatured or the shared card.
     */
    fun clearFeedItems() {
        this.mFeedItemsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Builds a TelemetryModel from the device id, the fixed values 4 and 0, the given action and
     * the origin id, then hands it to the view model.
     */
    private fun postTelemetry(action: Int, originID: String?) {
        val telemetry =
            TelemetryModel(mDeviceID, 4, action, originID, 0)
        mTelemetryViewModel.postTelemetry(telemetry)
    }


}
