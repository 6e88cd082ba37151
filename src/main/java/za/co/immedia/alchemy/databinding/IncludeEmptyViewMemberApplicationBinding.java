/*
 * Binds an already inflated view for the member application empty state, giving typed access to
 * its button, error text and status icon. bind checks the three ids in order and throws a
 * NullPointerException naming the first one absent, so a partial binding is never returned.
 */
package za.co.immedia.alchemy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

/**
 * Holds the views of include_empty_view_member_application: a status icon, an error text and an
 * action button.
 */
public final class IncludeEmptyViewMemberApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView statusIconImageView;

  private IncludeEmptyViewMemberApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull TextView errorTextView,
      @NonNull ImageView statusIconImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.errorTextView = errorTextView;
    this.statusIconImageView = statusIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewMemberApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, error text, icon; if the button and icon are both missing,
    // the message names action_button, the first one checked.
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.status_icon_image_view;
      ImageView statusIconImageView = rootView.findViewById(id);
      if (statusIconImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the given view must be one; findViewById also matches
      // the root itself.
      return new IncludeEmptyViewMemberApplicationBinding((LinearLayout) rootView, actionButton,
          errorTextView, statusIconImageView);
    }
    // For example, a missing icon gives a message ending in id/status_icon_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
