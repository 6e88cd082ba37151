/*
 * Wraps the list_item_podcast_card layout and holds ten child views of its ConstraintLayout root.
 * Most of these are the expanded date, duration, title, show image and share and play/stop
 * controls. Three ids are the same R.id constants that the plain list item layout binds:
 * imageView3, item_header_info and list_item_podcast_cardview. inflate creates the tree and passes
 * its root to bind. bind resolves every child by id in a fixed order, then either returns a
 * complete binding or throws naming the first id it could not find.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ListItemPodcastCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout itemHeaderInfo;

  @NonNull
  public final CardView listItemPodcastCardview;

  @NonNull
  public final TextView listItemPodcastExpandedDateTextView;

  /**
   * Held as a plain View rather than a layout type, so callers get only View methods on it.
   */
  @NonNull
  public final View listItemPodcastExpandedDetailLayout;

  @NonNull
  public final TextView listItemPodcastExpandedDurationTextView;

  @NonNull
  public final ImageView listItemPodcastExpandedPlayStopImageButton;

  @NonNull
  public final ImageView listItemPodcastExpandedShareImageButton;

  @NonNull
  public final ImageView listItemPodcastExpandedShowImageView;

  @NonNull
  public final TextView listItemPodcastExpandedTitleTextView;

  /**
   * Only bind calls this constructor, and only after all ten lookups have succeeded, so no field
   * is ever null.
   */
  private ListItemPodcastCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull LinearLayout itemHeaderInfo,
      @NonNull CardView listItemPodcastCardview,
      @NonNull TextView listItemPodcastExpandedDateTextView,
      @NonNull View listItemPodcastExpandedDetailLayout,
      @NonNull TextView listItemPodcastExpandedDurationTextView,
      @NonNull ImageView listItemPodcastExpandedPlayStopImageButton,
      @NonNull ImageView listItemPodcastExpandedShareImageButton,
      @NonNull ImageView listItemPodcastExpandedShowImageView,
      @NonNull TextView listItemPodcastExpandedTitleTextView) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.itemHeaderInfo = itemHeaderInfo;
    this.listItemPodcastCardview = listItemPodcastCardview;
    this.listItemPodcastExpandedDateTextView = listItemPodcastExpandedDateTextView;
    this.listItemPodcastExpandedDetailLayout = listItemPodcastExpandedDetailLayout;
    this.listItemPodcastExpandedDurationTextView = listItemPodcastExpandedDurationTextView;
    this.listItemPodcastExpandedPlayStopImageButton = listItemPodcastExpandedPlayStopImageButton;
    this.listItemPodcastExpandedShareImageButton = listItemPodcastExpandedShareImageButton;
    this.listItemPodcastExpandedShowImageView = listItemPodcastExpandedShowImageView;
    this.listItemPodcastExpandedTitleTextView = listItemPodcastExpandedTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPodcastCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs the root's layout params and is not attached at this point. A
    // caller that passes null for parent gets a root without parent-derived params.
    View root = inflater.inflate(R.layout.list_item_podcast_card, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPodcastCardBinding bind(@NonNull View rootView) {
    // Keeps the most recently tried id. After a break, that is the id of the view that was not
    // found.
    int id;
    // The lookups run in this order: imageView3, item header, card view, then the expanded views.
    // A null result breaks out to the throw and skips the lookups after it.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.item_header_info;
      LinearLayout itemHeaderInfo = rootView.findViewById(id);
      if (itemHeaderInfo == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_cardview;
      CardView listItemPodcastCardview = rootView.findViewById(id);
      if (listItemPodcastCardview == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expanded_date_text_view;
      TextView listItemPodcastExpandedDateTextView = rootView.findViewById(id);
      if (listItemPodcastExpandedDateTextView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expanded_detail_layout;
      View listItemPodcastExpandedDetailLayout = rootView.findViewById(id);
      if (listItemPodcastExpandedDetailLayout == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expanded_duration_text_view;
      TextView listItemPodcastExpandedDurationTextView = rootView.findViewById(id);
      if (listItemPodcastExpandedDurationTextView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expanded_play_stop_image_button;
      ImageView listItemPodcastExpandedPlayStopImageButton = rootView.findViewById(id);
      if (listItemPodcastExpandedPlayStopImageButton == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expanded_share_image_button;
      ImageView listItemPodcastExpandedShareImageButton = rootView.findViewById(id);
      if (listItemPodcastExpandedShareImageButton == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expanded_show_image_view;
      ImageView listItemPodcastExpandedShowImageView = rootView.findViewById(id);
      if (listItemPodcastExpandedShowImageView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_expanded_title_text_view;
      TextView listItemPodcastExpandedTitleTextView = rootView.findViewById(id);
      if (listItemPodcastExpandedTitleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Binding a tree with another root type throws a
      // ClassCastException at this cast.
      return new ListItemPodcastCardBinding((ConstraintLayout) rootView, imageView3,
          itemHeaderInfo, listItemPodcastCardview, listItemPodcastExpandedDateTextView,
          listItemPodcastExpandedDetailLayout, listItemPodcastExpandedDurationTextView,
          listItemPodcastExpandedPlayStopImageButton, listItemPodcastExpandedShareImageButton,
          listItemPodcastExpandedShowImageView, listItemPodcastExpandedTitleTextView);
    }
    // Example: if only the show image view is missing, all checks before it pass. The break then
    // leaves id set to R.id.list_item_podcast_expanded_show_image_view, and that resource name
    // ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
