/*
 * Binds the fragment_chat_tabs_groups layout: a swipe refresh container, a tab layout and a
 * ViewPager2, plus three included sub-layouts. Each sub-layout is exposed through its own binding
 * type rather than as a View. Both inflate overloads delegate to bind. bind finds each child by id
 * and wraps each included root in that sub-layout's binding, so callers reach nested views through
 * emptyView, emptyViewMember and loginView. Any missing id ends in a NullPointerException that
 * names it.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import za.co.immedia.alchemy.R;

public final class FragmentChatTabsGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object whose root is the view found under the empty_view id. The same pattern holds
   * for emptyViewMember and loginView.
   */
  @NonNull
  public final IncludeEmptyViewBinding emptyView;

  @NonNull
  public final IncludeEmptyViewMemberApplicationBinding emptyViewMember;

  @NonNull
  public final NewsDetailWidgetNoAccessBinding loginView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentChatTabsGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEmptyViewBinding emptyView,
      @NonNull IncludeEmptyViewMemberApplicationBinding emptyViewMember,
      @NonNull NewsDetailWidgetNoAccessBinding loginView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewMember = emptyViewMember;
    this.loginView = loginView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatTabsGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTabsGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_chat_tabs_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTabsGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Looked up as a plain View because only its subtree matters. The nested bind below resolves
      // the views inside it.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs at once, before swipe_refresh, tab_layout and view_pager are looked
      // up. Anything it reports therefore comes ahead of a missing view later in this list.
      IncludeEmptyViewBinding binding_emptyView = IncludeEmptyViewBinding.bind(emptyView);

      id = R.id.empty_view_member;
      View emptyViewMember = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMember == null) {
        break missingId;
      }
      IncludeEmptyViewMemberApplicationBinding binding_emptyViewMember = IncludeEmptyViewMemberApplicationBinding.bind(emptyViewMember);

      id = R.id.login_view;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }
      NewsDetailWidgetNoAccessBinding binding_loginView = NewsDetailWidgetNoAccessBinding.bind(loginView);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root fails with a
      // ClassCastException only after every lookup has passed.
      return new FragmentChatTabsGroupsBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_emptyViewMember, binding_loginView, swipeRefresh, tabLayout, viewPager);
    }
    // Turns the integer id into its resource name, such as one ending in id/tab_layout, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
