/*
 * Binds the fragment_videos layout: a FrameLayout root that holds a text empty view, a
 * RecyclerListView, an included sign-in empty view, a progress bar and a swipe-refresh container.
 * inflate inflates unattached, adds the root to the parent itself if asked, and then hands it to
 * bind. bind looks up the children in a fixed order, wraps the included sign-in view in its own
 * binding, and throws, naming the first id it cannot find. Two empty-state views are exposed: one
 * for content and one for sign-in.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.recyclerview.RecyclerListView;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentEmptyView;

  @NonNull
  public final RecyclerListView recyclerView;

  @NonNull
  public final IncludeEmptyViewMemberApplicationBinding signInEmptyView;

  @NonNull
  public final SmoothProgressBar smoothProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so a binding exists only once bind has found all five children.
   */
  private FragmentVideosBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentEmptyView, @NonNull RecyclerListView recyclerView,
      @NonNull IncludeEmptyViewMemberApplicationBinding signInEmptyView,
      @NonNull SmoothProgressBar smoothProgressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentEmptyView = contentEmptyView;
    this.recyclerView = recyclerView;
    this.signInEmptyView = signInEmptyView;
    this.smoothProgressBar = smoothProgressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, because the root is added to the
    // parent by hand after inflation.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.content_empty_view;
      TextView contentEmptyView = rootView.findViewById(id);
      if (contentEmptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_in_empty_view;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding below.
      View signInEmptyView = rootView.findViewById(id);
      if (signInEmptyView == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found, before the progress bar and
      // swipe-refresh lookups.
      IncludeEmptyViewMemberApplicationBinding binding_signInEmptyView = IncludeEmptyViewMemberApplicationBinding.bind(signInEmptyView);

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

      // The cast relies on the fragment_videos root element being a FrameLayout.
      return new FragmentVideosBinding((FrameLayout) rootView, contentEmptyView, recyclerView,
          binding_signInEmptyView, smoothProgressBar, swipeRefresh);
    }
    // The exception names the first missing view in package:type/name form; later lookups never
    // run once one view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
