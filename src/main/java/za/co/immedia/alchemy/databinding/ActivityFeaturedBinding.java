/*
 * Binds the activity_featured layout, which has a RelativeLayout root, to typed fields for its
 * enter button, page indicator, view pager and sponsored text. inflate always inflates unattached,
 * adds the root to the parent itself if asked, and then hands the tree to bind. bind either
 * returns a complete binding or throws, so every public field of a constructed binding is
 * non-null.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import za.co.immedia.alchemy.R;

public final class ActivityFeaturedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityFeaturedButtonEnterTheApp;

  @NonNull
  public final CircleIndicator activityFeaturedInkPagerIndicator;

  @NonNull
  public final ViewPager activityFeaturedViewPager;

  @NonNull
  public final TextView txtSponsored;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityFeaturedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityFeaturedButtonEnterTheApp,
      @NonNull CircleIndicator activityFeaturedInkPagerIndicator,
      @NonNull ViewPager activityFeaturedViewPager, @NonNull TextView txtSponsored) {
    this.rootView = rootView;
    this.activityFeaturedButtonEnterTheApp = activityFeaturedButtonEnterTheApp;
    this.activityFeaturedInkPagerIndicator = activityFeaturedInkPagerIndicator;
    this.activityFeaturedViewPager = activityFeaturedViewPager;
    this.txtSponsored = txtSponsored;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so bind always receives the layout's own root
    // rather than the parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturedBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.activity_featured_button_enter_the_app;
      ImageView activityFeaturedButtonEnterTheApp = rootView.findViewById(id);
      if (activityFeaturedButtonEnterTheApp == null) {
        break missingId;
      }

      id = R.id.activity_featured_ink_pager_indicator;
      CircleIndicator activityFeaturedInkPagerIndicator = rootView.findViewById(id);
      if (activityFeaturedInkPagerIndicator == null) {
        break missingId;
      }

      id = R.id.activity_featured_view_pager;
      ViewPager activityFeaturedViewPager = rootView.findViewById(id);
      if (activityFeaturedViewPager == null) {
        break missingId;
      }

      id = R.id.txt_sponsored;
      TextView txtSponsored = rootView.findViewById(id);
      if (txtSponsored == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a RelativeLayout.
      return new ActivityFeaturedBinding((RelativeLayout) rootView,
          activityFeaturedButtonEnterTheApp, activityFeaturedInkPagerIndicator,
          activityFeaturedViewPager, txtSponsored);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
