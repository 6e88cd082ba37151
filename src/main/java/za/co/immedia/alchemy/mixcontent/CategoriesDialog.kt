/*
 * Shows an untitled modal dialog that lists categories as expandable cards and reports the chosen
 * category to a listener. The init block builds everything at construction: window look, the close
 * button, then the adapter, which gets this dialog as its click listener. Any tap on a card title
 * or child row comes back through onCategoryClicked. setCategoryListener must be called before the
 * first tap, because the lateinit listener is read then.
 */
package za.co.immedia.alchemy.mixcontent

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import android.widget.ListView
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.mixcontent.adapter.ExpandableCardAdapter
import za.co.immedia.alchemy.mixcontent.model.Children

class CategoriesDialog(context: Context, private val categories: ArrayList<Children>) : Dialog(context), ExpandableCardAdapter.OnItemClickedListener {

    private lateinit var categorySelectedListener: OnCategorySelected

    init {
        // Android requires window features to be requested before setContentView, so this call
        // must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_categories_mc)
        // Outside taps do not dismiss; only the close button or a pick closes the dialog.
        setCanceledOnTouchOutside(false)
        setDialogDimensions()
        initCloseButton()
        initCategories()
    }

    private fun setDialogDimensions() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)
    }

    private fun initCloseButton() {
        findViewById<ImageView>(R.id.close_button).setOnClickListener {
            dismiss()
        }
    }

    private fun initCategories() {
        val adapter = ExpandableCardAdapter(context, categories)
        adapter.setItemClickedListener(this)
        findViewById<ListView>(R.id.expandable_cards_list).adapter = adapter
    }

    override fun onCategoryClicked(id: String?, categoryName: String) {
        // A null id closes the dialog without notifying the listener.
        if(id != null)
            categorySelectedListener.onCategorySelected(id, categoryName)
        this.dismiss()
    }

    interface OnCategorySelected {
        fun onCategorySelected(id: String, categoryName: String)
        fun onCategoryDeselected()
    }

    fun setCategoryListener(categoryListener: OnCategorySelected) {
        categorySelectedListener = categoryListener
    }
}
