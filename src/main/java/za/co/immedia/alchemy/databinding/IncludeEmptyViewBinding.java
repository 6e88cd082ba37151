/*
 * Binds an already inflated view that holds a disconnected-network image and an error text, and
 * fails fast with the missing view's id name if either is absent. There is no inflate, so the
 * caller supplies the view.
 */
package za.co.immedia.alchemy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

/**
 * Holds the views of include_empty_view: the network-disconnected image and its text.
 */
public final class IncludeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNetworkDisconnect;

  @NonNull
  public final TextView tvNetworkError;

  private IncludeEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNetworkDisconnect, @NonNull TextView tvNetworkError) {
    this.rootView = rootView;
    this.ivNetworkDisconnect = ivNetworkDisconnect;
    this.tvNetworkError = tvNetworkError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; views
    // are checked in field order.
    missingId: {
      id = R.id.ivNetworkDisconnect;
      ImageView ivNetworkDisconnect = rootView.findViewById(id);
      if (ivNetworkDisconnect == null) {
        break missingId;
      }
      id = R.id.tvNetworkError;
      TextView tvNetworkError = rootView.findViewById(id);
      if (tvNetworkError == null) {
        break missingId;
      }
      // The given view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeEmptyViewBinding((LinearLayout) rootView, ivNetworkDisconnect, tvNetworkError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
