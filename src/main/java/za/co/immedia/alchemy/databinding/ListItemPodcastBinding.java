/*
 * Wraps the list_item_podcast layout, whose root is a ConstraintLayout, and holds nine child views
 * that are found by id. inflate builds the view tree and then calls bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up the children one at a time in a fixed order and
 * stops at the first one that is absent. It then throws with that view's resource name, so every
 * binding it returns has all nine fields set.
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

public final class ListItemPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast it.
   */
  @NonNull
  public final View chatGroupBackgroundImage;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout itemHeaderInfo;

  @NonNull
  public final CardView listItemPodcastCardview;

  @NonNull
  public final TextView listItemPodcastDateTextView;

  @NonNull
  public final TextView listItemPodcastDurationTextView;

  @NonNull
  public final ImageView listItemPodcastPlayStopImageButton;

  @NonNull
  public final ImageView listItemPodcastShareImageButton;

  @NonNull
  public final TextView listItemPodcastTitleTextView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has found a view.
   */
  private ListItemPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chatGroupBackgroundImage, @NonNull ImageView imageView3,
      @NonNull LinearLayout itemHeaderInfo, @NonNull CardView listItemPodcastCardview,
      @NonNull TextView listItemPodcastDateTextView,
      @NonNull TextView listItemPodcastDurationTextView,
      @NonNull ImageView listItemPodcastPlayStopImageButton,
      @NonNull ImageView listItemPodcastShareImageButton,
      @NonNull TextView listItemPodcastTitleTextView) {
    this.rootView = rootView;
    this.chatGroupBackgroundImage = chatGroupBackgroundImage;
    this.imageView3 = imageView3;
    this.itemHeaderInfo = itemHeaderInfo;
    this.listItemPodcastCardview = listItemPodcastCardview;
    this.listItemPodcastDateTextView = listItemPodcastDateTextView;
    this.listItemPodcastDurationTextView = listItemPodcastDurationTextView;
    this.listItemPodcastPlayStopImageButton = listItemPodcastPlayStopImageButton;
    this.listItemPodcastShareImageButton = listItemPodcastShareImageButton;
    this.listItemPodcastTitleTextView = listItemPodcastTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. It is attached in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_podcast, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPodcastBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that returned null.
    int id;
    // Each lookup either falls through to the next one or breaks to the throw after this block.
    // Reaching the return therefore means all nine views were found.
    missingId: {
      id = R.id.chat_group_background_image;
      View chatGroupBackgroundImage = rootView.findViewById(id);
      if (chatGroupBackgroundImage == null) {
        break missingId;
      }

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

      id = R.id.list_item_podcast_date_text_view;
      TextView listItemPodcastDateTextView = rootView.findViewById(id);
      if (listItemPodcastDateTextView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_duration_text_view;
      TextView listItemPodcastDurationTextView = rootView.findViewById(id);
      if (listItemPodcastDurationTextView == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_play_stop_image_button;
      ImageView listItemPodcastPlayStopImageButton = rootView.findViewById(id);
      if (listItemPodcastPlayStopImageButton == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_share_image_button;
      ImageView listItemPodcastShareImageButton = rootView.findViewById(id);
      if (listItemPodcastShareImageButton == null) {
        break missingId;
      }

      id = R.id.list_item_podcast_title_text_view;
      TextView listItemPodcastTitleTextView = rootView.findViewById(id);
      if (listItemPodcastTitleTextView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after every child was found.
      return new ListItemPodcastBinding((ConstraintLayout) rootView, chatGroupBackgroundImage,
          imageView3, itemHeaderInfo, listItemPodcastCardview, listItemPodcastDateTextView,
          listItemPodcastDurationTextView, listItemPodcastPlayStopImageButton,
          listItemPodcastShareImageButton, listItemPodcastTitleTextView);
    }
    // Example: if the date and title views are both missing, the loop breaks at the date check
    // first, because it runs earlier. id then still holds R.id.list_item_podcast_date_text_view,
    // and the message names only that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
