/*
 * Binds six SearchFragment fields to views under source: the toolbar, two loaders, the list, the
 * category spinner and the playback container. unbind releases them all.
 */
package za.co.immedia.alchemy.ui.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import za.co.immedia.alchemy.R;

/**
 * Assigns the fragment's views from source to its fields; unbind clears them.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another type throws, naming the
    // field, so the layout must hold all six.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_search_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLoader = Utils.findRequiredViewAsType(source, R.id.activity_search_refresh_loader, "field 'mRefreshLoader'", CircularProgressBar.class);
    target.mPagingLoader = Utils.findRequiredViewAsType(source, R.id.activity_search_paging_loader, "field 'mPagingLoader'", SmoothProgressBar.class);
    target.mRecyclerViewPodcasts = Utils.findRequiredViewAsType(source, R.id.activity_search_podcasts_recycler_view, "field 'mRecyclerViewPodcasts'", RecyclerView.class);
    target.mSpinnerCategories = Utils.findRequiredViewAsType(source, R.id.activity_search_categories_spinner, "field 'mSpinnerCategories'", AppCompatSpinner.class);
    // The playback container is typed as a CoordinatorLayout; any other view class under that id
    // fails the type check.
    target.playbackBar = Utils.findRequiredViewAsType(source, R.id.activity_search_playback_container, "field 'playbackBar'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before its fields are cleared, so this binding no longer
    // holds the fragment.
    this.target = null;

    target.mToolbar = null;
    target.mRefreshLoader = null;
    target.mPagingLoader = null;
    target.mRecyclerViewPodcasts = null;
    target.mSpinnerCategories = null;
    target.playbackBar = null;
  }
}
