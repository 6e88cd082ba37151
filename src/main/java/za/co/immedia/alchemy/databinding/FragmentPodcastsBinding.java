/*
 * Binds the fragment_podcasts layout: a FrameLayout root that holds an included empty view, a
 * RecyclerListView, a progress bar and a swipe-refresh container. inflate inflates unattached,
 * optionally adds the root to the parent, and then calls bind. bind finds each child by id in a
 * fixed order and throws, naming the first id it cannot find. The included empty view is wrapped
 * in its own IncludeEmptyViewBinding.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.recyclerview.RecyclerListView;

public final class FragmentPodcastsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerListView recyclerView;

  @NonNull
  public final SmoothProgressBar smoothProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private FragmentPodcastsBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeEmptyViewBinding emptyView, @NonNull RecyclerListView recyclerView,
      @NonNull SmoothProgressBar smoothProgressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smoothProgressBar = smoothProgressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, because the root is added to the
    // parent by hand after inflation.
    View root = inflater.inflate(R.layout.fragment_podcasts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastsBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Looked up as a plain View because it is the root of an included layout and not a widget
      // type of its own.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class as soon as its root is found,
      // before the remaining lookups run.
      IncludeEmptyViewBinding binding_emptyView = IncludeEmptyViewBinding.bind(emptyView);

      id = R.id.recycler_view;
      RecyclerListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smooth_progress_bar;
      SmoothProgressBar smoothProgressBar = rootView.findViewById(id);
      if (smoothProgressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast relies on the fragment_podcasts root element being a FrameLayout.
      return new FragmentPodcastsBinding((FrameLayout) rootView, binding_emptyView, recyclerView,
          smoothProgressBar, swipeRefresh);
    }
    // The exception names the first missing view in package:type/name form, so a layout that has
    // dropped or renamed an id is easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
