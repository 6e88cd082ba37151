/*
 * Wraps the list_item_podcast_expanded layout, whose root is a RelativeLayout, and holds thirteen
 * child views found by id. They include text views for the date, title, show title, schedule,
 * description and elapsed time. They also include image buttons for play/pause and share, two
 * stacked progress image views inside a FrameLayout, an expandable RelativeLayout and a
 * RelativeLayout named top. inflate builds the tree and hands the root to bind. bind checks each
 * id in a fixed order and either returns a binding with every field set or throws naming the first
 * absent view.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ListItemPodcastExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Paired with listItemPodcastExpandableProgressImageView below; both are looked up separately,
   * and either one missing fails the bind.
   */
  @NonNull
  public final ImageView listItemPodcastExpandableBaseProgressImageView;

  @NonNull
  public final TextView listItemPodcastExpandableDateTextView;

  @NonNull
  public final RelativeLayout listItemPodcastExpandableExpandedView;

  /**
   * Bound as ImageButton, unlike the ImageView controls in the other podcast item bindings. The
   * view with this id must be an ImageButton, or the typed assignment in bind fails.
   */
  @NonNull
  public final ImageButton listItemPodcastExpandablePlayPauseImageButton;

  @NonNull
  public final ImageView listItemPodcastExpandableProgressImageView;

  /**
   * A FrameLayout holding the progress views, bound separately from the two progress image views
   * that bind also looks up.
   */
  @NonNull
  public final FrameLayout listItemPodcastExpandableProgressView;

  @NonNull
  public final ImageButton listItemPodcastExpandableShareImageButton;

  @NonNull
  public final TextView listItemPodcastExpandableShowDescriptionTextView;

  @NonNull
  public final TextView listItemPodcastExpandableShowScheduleTextView;

  @NonNull
  public final TextView listItemPodcastExpandableShowTitleTextView;

  @NonNull
  public final TextView listItemPodcastExpandableTimeElapsedTextView;

  @NonNull
  public final TextView listItemPodcastExpandableTitleTextView;

  /**
   * A RelativeLayout found by the id top. findViewById also checks the view it is called on, so
   * this can be the root object itself if the root carries that id.
   */
  @NonNull
  public final RelativeLayout top;

  /**
   * Private: bind is the only caller, and it passes all fourteen views only after every lookup has
   * returned a view.
   */
  private ListItemPodcastExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listItemPodcastExpandableBaseProgressImageView,
      @NonNull TextView listItemPodcastExpandableDateTextView,
      @NonNull RelativeLayout listItemPodcastExpandableExpandedView,
      @NonNull ImageButton listItemPodcastExpandablePlayPauseImageButton,
      @NonNull ImageView listItemPodcastExpandableProgressImageView,
      @NonNull FrameLayout listItemPodcastExpandableProgressView,
      @NonNull ImageButton listItemPodcastExpandableShareImageButton,
      @NonNull TextView listItemPodcastExpandableShowDescriptionTextView,
      @NonNull TextView listItemPodcastExpandableShowScheduleTextView,
      @NonNull TextView listItemPodcastExpandableShowTitleTextView,
      @NonNull TextView listItemPodcastExpandableTimeElapsedTextView,
      @NonNull TextView listItemPodcastExpandableTitleTextView, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.listItemPodcastExpandableBaseProgressImageView = listItemPodcastExpandableBaseProgressImageView;
    this.listItemPodcastExpandableDateTextView = listItemPodcastExpandableDateTextView;
    this.listItemPodcastExpandableExpandedView = listItemPodcastExpandableExpandedView;
    this.listItemPodcastExpandablePlayPauseImageButton = listItemPodcastExpandablePlayPauseImageButton;
    this.listItemPodcastExpandableProgressImageView = listItemPodcastExpandableProgressImageView;
    this.listItemPodcastExpandableProgressView = listItemPodcastExpandableProgressView;
    this.listItemPodcastExpandableShareImageButton = listItemPodcastExpandableShareImageButton;
    this.listItemPodcastExpandableShowDescriptionTextView = listItemPodcastExpandableShowDescriptionTextView;
    this.listItemPodcastExpandableShowScheduleTextView = listItemPodcastExpandableShowScheduleTextView;
    this.listItemPodcastExpandableShowTitleTextView = listItemPodcastExpandableShowTitleTextView;
    this.listItemPodcastExpandableTimeElapsedTextView = listItemPodcastExpandableTimeElapsedTextView;
    this.listItemPodcastExpandableTitleTextView = listItemPodcastExpandableTitleTextView;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPodcastExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPodcastExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params for the root. The
    // root is not added to the parent here; that happens below.
    View root = inflater.inflate(R.layout.list_item_podcast_expanded, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // with no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPodcastExpandedBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so that the throw after it can read which lookup failed.
    int id;
    // Each of the thirteen lookups breaks out of this block as soon as one returns null. The
    // return at the end runs only when all of them succeed.
    missingId: {
      id = R.id.list_item_podcast_expandable_base_progress_image_view;
      ImageView listItemPodcastExpandableBaseProgressImageView = rootView.findViewById(id);
      if (listItemPodcastExpandableBaseProgressImageView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_date_text_view;
      TextView listItemPodcastExpandableDateTextView = rootView.findViewById(id);
      if (listItemPodcastExpandableDateTextView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_expanded_view;
      RelativeLayout listItemPodcastExpandableExpandedView = rootView.findViewById(id);
      if (listItemPodcastExpandableExpandedView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_play_pause_image_button;
      ImageButton listItemPodcastExpandablePlayPauseImageButton = rootView.findViewById(id);
      if (listItemPodcastExpandablePlayPauseImageButton == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_progress_image_view;
      ImageView listItemPodcastExpandableProgressImageView = rootView.findViewById(id);
      if (listItemPodcastExpandableProgressImageView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_progress_view;
      FrameLayout listItemPodcastExpandableProgressView = rootView.findViewById(id);
      if (listItemPodcastExpandableProgressView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_share_image_button;
      ImageButton listItemPodcastExpandableShareImageButton = rootView.findViewById(id);
      if (listItemPodcastExpandableShareImageButton == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_show_description_text_view;
      TextView listItemPodcastExpandableShowDescriptionTextView = rootView.findViewById(id);
      if (listItemPodcastExpandableShowDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_show_schedule_text_view;
      TextView listItemPodcastExpandableShowScheduleTextView = rootView.findViewById(id);
      if (listItemPodcastExpandableShowScheduleTextView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_show_title_text_view;
      TextView listItemPodcastExpandableShowTitleTextView = rootView.findViewById(id);
      if (listItemPodcastExpandableShowTitleTextView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_time_elapsed_text_view;
      TextView listItemPodcastExpandableTimeElapsedTextView = rootView.findViewById(id);
      if (listItemPodcastExpandableTimeElapsedTextView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expandable_title_text_view;
      TextView listItemPodcastExpandableTitleTextView = rootView.findViewById(id);
      if (listItemPodcastExpandableTitleTextView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A root of any other type throws a
      // ClassCastException after all lookups have passed.
      return new ListItemPodcastExpandedBinding((RelativeLayout) rootView,
          listItemPodcastExpandableBaseProgressImageView, listItemPodcastExpandableDateTextView,
          listItemPodcastExpandableExpandedView, listItemPodcastExpandablePlayPauseImageButton,
          listItemPodcastExpandableProgressImageView, listItemPodcastExpandableProgressView,
          listItemPodcastExpandableShareImageButton, listItemPodcastExpandableShowDescriptionTextView,
          listItemPodcastExpandableShowScheduleTextView, listItemPodcastExpandableShowTitleTextView,
          listItemPodcastExpandableTimeElapsedTextView, listItemPodcastExpandableTitleTextView,
          top);
    }
    // Example: if both the share button and top are absent, the share button check runs first and
    // breaks the block. id then holds R.id.list_item_podcast_expandable_share_image_button, and
    // only that view is named in the message, even though top is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
