package za.co.immedia.alchemy.ui.components.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view.
 */
public class RecyclerListView extends RecyclerView {

    public RecyclerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
