/*
 * Wraps the header_item_podcast layout, whose root is a LinearLayout, and exposes its one text
 * view as a field. Callers can inflate the layout, which then hands the new root to bind, or they
 * can pass an existing root straight to bind. bind finds the text view by id and throws if it is
 * not there, so a binding never holds a null view.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class HeaderItemPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerItemPodcastTextView;

  private HeaderItemPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerItemPodcastTextView) {
    this.rootView = rootView;
    this.headerItemPodcastTextView = headerItemPodcastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from that parent without adding it. Attaching happens only in the next step, if asked for.
    View root = inflater.inflate(R.layout.header_item_podcast, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this addView call has
      // nothing to run on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemPodcastBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block to the throw below, and a successful lookup
    // returns from inside it, so the throw runs only when the view is missing.
    missingId: {
      id = R.id.header_item_podcast_text_view;
      TextView headerItemPodcastTextView = rootView.findViewById(id);
      if (headerItemPodcastTextView == null) {
        break missingId;
      }

      return new HeaderItemPodcastBinding((LinearLayout) rootView, headerItemPodcastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
