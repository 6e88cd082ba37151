/*
 * Shows tag strings as cards in a RecyclerView and highlights the one equal to selectedMetaTag on
 * AppHelper's shared instance. Selection lives in AppHelper, not in this adapter. Each bind reads
 * it, and a tap reports select or deselect to the listener, which must be set through
 * setMetaTagListener before any tap.
 */
package za.co.immedia.alchemy.mixcontent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import za.co.immedia.alchemy.R
import za.co.immedia.helperkit.helper.AppHelper

class MetaTagsAdapter(private val metaTagsList: MutableList<String>, private val context: Context?) :
        RecyclerView.Adapter<MetaTagsAdapter.ViewHolder>() {

    private lateinit var metaTagClickListener: MetaTagClickListener

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvMetaTagTitle: TextView = view.findViewById(za.co.immedia.fabrik.maytime.R.id.tvMetaTagTitle)
        val cvMetaTag: CardView = view.findViewById(R.id.cvMetaTag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.row_meta_tag, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val metaTagItem = metaTagsList[position]
        // The null check means a null selection matches no tag.
        val isSelected = (AppHelper.getInstance().selectedMetaTag != null
                && AppHelper.getInstance().selectedMetaTag == metaTagItem)

        holder.tvMetaTagTitle.text = metaTagItem
        //Set card and text color to highlight selected item
        context?.let {
            if (isSelected) {
                holder.apply {
                    // White text on the primary-colour card marks the selected tag. Unselected
                    // tags get "ghost" text on a white card.
                    tvMetaTagTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                    cvMetaTag.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            } else {
                holder.apply {
                    tvMetaTagTitle.setTextColor(ContextCompat.getColor(context, R.color.ghost))
                    cvMetaTag.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }

        // isSelected and position are fixed at bind time. After the selection in AppHelper
        // changes, items must be rebound so that taps report the new state. Tapping the selected
        // tag sends a deselect; any other tag sends a select with selected=false.
        holder.itemView.setOnClickListener {
            if (isSelected)
                metaTagClickListener.onMetaTagDeselected(position)
            else
                metaTagClickListener.onMetaTagSelected(metaTagItem, position, isSelected)
        }
    }

    override fun getItemCount(): Int {
        return metaTagsList.size
    }

    fun setMetaTagListener(listener: MetaTagClickListener) {
        metaTagClickListener = listener
    }

    interface MetaTagClickListener {
        fun onMetaTagSelected(metaTag: String? = null, position: Int? = null, selected: Boolean? = null)
        fun onMetaTagDeselected(position: Int? = null)
    }

    /**
     * This clears the caller's own list, since the adapter holds the same MutableList, then
     * redraws the RecyclerView empty.
     */
    fun clearAdapter() {
        metaTagsList.clear()
        notifyDataSetChanged()
    }
}
