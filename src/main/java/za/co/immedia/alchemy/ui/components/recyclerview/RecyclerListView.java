/*
 * Keeps an empty view in step with the adapter by registering one observer on whichever adapter is
 * set, and moving that observer when the adapter is replaced. Each insertion, removal or full
 * change reruns a check that shows or hides the empty view and, with hideIfEmpty on, the list
 * itself. The setters trigger no check, so new settings take effect at the next data change.
 */
package za.co.immedia.alchemy.ui.components.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view. With an empty view, each change of the adapter's data shows that view when
 * the list has no items (fading it in if asked) and, if asked, hides the list meanwhile.
 */
public class RecyclerListView extends RecyclerView {

    private View mEmptyView;
    private boolean mHideIfEmpty;
    private boolean mAnimateEmptyView;

    /**
     * Only the callbacks that can change the item count rerun the check; range changes and moves
     * leave the count as it was.
     */
    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setHideIfEmpty(boolean hideIfEmpty) {
        mHideIfEmpty = hideIfEmpty;
    }

    /**
     * @param animationType the one kind there is: a fade
     */
    public void setAnimateEmptyView(boolean animate, int animationType) {
        mAnimateEmptyView = animate;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer leaves the old adapter first, so an adapter that has been swapped out no
        // longer drives this list's empty view.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(mEmptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
    }

    private void checkIfEmpty() {
        if (mEmptyView == null) {
            return;
        }
        // getAdapter is not null here, because only an adapter this list has registered with can
        // call the observer.
        boolean empty = getAdapter().getItemCount() == 0;
        // Fades in only on the switch to empty: a view that is already visible is not reset to
        // transparent, so repeated empty updates do not flicker.
        if (empty && mAnimateEmptyView && mEmptyView.getVisibility() != VISIBLE) {
            mEmptyView.setAlpha(0f);
            mEmptyView.animate().alpha(1f);
        }
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        if (mHideIfEmpty) {
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
