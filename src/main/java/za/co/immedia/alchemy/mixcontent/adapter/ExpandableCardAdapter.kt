/*
 * Backs a ListView with one expandable card per category, each holding its children as plain text
 * rows. getView builds the whole card on every call. It fills the title, may append an "All" child
 * to the category's own list, adds one TextView per child and wires the arrow to show or hide the
 * child area. Title and child taps both go to the one OnItemClickedListener, which must be set
 * through setItemClickedListener before the first tap. The categories list belongs to the caller
 * and is changed in place here.
 */
package za.co.immedia.alchemy.mixcontent.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.mixcontent.model.Children

class ExpandableCardAdapter(private val context: Context?, private val categories: ArrayList<Children>) : BaseAdapter() {

    /**
     * The context must be non-null: with null, casting null to the non-null LayoutInflater type
     * throws at construction.
     */
    private var inflater: LayoutInflater = context?.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    private lateinit var itemClickedListener: OnItemClickedListener
    /**
     * Holds only the most recent child row built, since each child overwrites it.
     */
    var textView: TextView? = null

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(position: Int): Any {
        return categories[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        // convertView is not reused, so every call inflates a new card, and expanded state is not
        // carried between calls.
        view = inflater.inflate(R.layout.component_expandable_card, null) as LinearLayout

        holder = ViewHolder(view)
        holder.titleTextView?.text = categories[position].title
        holder.titleTextView?.setOnClickListener{
            // The id is passed on even when null. The title is forced non-null, so a null title
            // throws on tap.
            categories[position].id.let {
                itemClickedListener.onCategoryClicked(
                    it,
                    categories[position].title!!
                )
            }
        }

        //add "ALL" child in case multiple children exist which don't have an All option
        val totalChildren = categories[position].children.size
        // Example: children "A","B" gives size 2 with "B" last, so an "All" child is appended,
        // giving A,B,All. The list is shared, so later calls find "All" last and add nothing more.
        // A category with one child gets no "All".
        if(totalChildren > 1) {
            if(categories[position].children[totalChildren -1].title != "All") {
                // "All" carries the parent's id, so picking it selects the whole category.
                val child = Children(arrayListOf(), categories[position].id, "", "", "All")
                categories[position].children.add(child)
            }
        }

        val children = categories[position].children
        if (children != null) {
            for (child in children) {
                textView = getChildTextView(child.title, child.id)
                holder.expandableChildView?.addView(textView)
            }
        }

        // With no children the arrow is hidden and the card cannot expand.
        if (children == null || children.isEmpty())
            holder.expandButton?.visibility = View.GONE
        else {
            holder.expandButton?.setOnClickListener {
                holder.let {
                    // Toggle: a hidden child area is shown with the spacer and an up arrow.
                    // Otherwise the area is hidden, the spacer goes INVISIBLE (keeping its space)
                    // and the arrow points down.
                    if (it.expandableView != null && it.expandableView?.visibility == View.GONE) {
                        it.expandableView?.visibility = View.VISIBLE
                        it.spacerView?.visibility = View.VISIBLE
                        holder.expandButton?.setImageResource(R.drawable.up_arrow)
                    } else {
                        holder.expandableView?.visibility = View.GONE
                        holder.spacerView?.visibility = View.INVISIBLE
                        holder.expandButton?.setImageResource(R.drawable.down_arrow)
                    }
                }
            }
        }
        return view
    }

    /**
     * Builds one child row. A null title leaves the row with no text and no click listener.
     */
    private fun getChildTextView(subTitle: String?, id: String?): TextView {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val textView = TextView(context)

        // Margins and padding are raw pixels, not density-scaled.
        params.leftMargin = 50
        params.rightMargin = 50

        textView.layoutParams = params
        textView.setPadding(0, 25, 25, 25)
        textView.setTextColor(ContextCompat.getColor(textView.context,android.R.color.black))

        if (subTitle != null) {
            textView.text = subTitle
            textView.setOnClickListener {
                itemClickedListener.onCategoryClicked(id, subTitle)
            }
        }

        return textView
    }

    fun setItemClickedListener(listener: OnItemClickedListener) {
        itemClickedListener = listener
    }

    /**
     * Finds the card's views once per inflated card. Each may be null if the layout lacks that id,
     * hence the ?. calls.
     */
    inner class ViewHolder (val view: View) {
        var titleTextView: TextView? = view.findViewById(R.id.category_title)
        var expandButton: ImageView? = view.findViewById(R.id.expand_button)
        var expandableView: ConstraintLayout? = view.findViewById(R.id.expandable_view)
        var expandableChildView: LinearLayout? = view.findViewById(R.id.expandable_view_children)
        var spacerView: View? = view.findViewById(R.id.spacer)
    }

    interface OnItemClickedListener {
        fun onCategoryClicked(id: String?, categoryName: String)
    }
}
