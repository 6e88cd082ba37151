/*
 * Binds four PodcastFragment fields to views under source when constructed, and releases them in
 * unbind.
 */
package za.co.immedia.alchemy.ui.podcast;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import za.co.immedia.alchemy.R;

/**
 * Assigns the fragment's views from source to its fields; unbind clears them.
 */
public class PodcastFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private PodcastFragment target;

  public PodcastFragment_ViewBinding(PodcastFragment target, View source) {
    this.target = target;

    // The required lookups throw, naming the field, when the id is missing or the view has the
    // wrong type.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Optional: a layout without swipe_refresh leaves mSwipeRefreshLayout null, so fragment code
    // sees null there.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSmoothProgressBar = Utils.findRequiredViewAsType(source, R.id.smooth_progress_bar, "field 'mSmoothProgressBar'", SmoothProgressBar.class);
  }

  @Override
  public void unbind() {
    PodcastFragment target = this.target;
    // A second unbind throws; target is cleared before the fields, so this object keeps no
    // reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mSmoothProgressBar = null;
  }
}
