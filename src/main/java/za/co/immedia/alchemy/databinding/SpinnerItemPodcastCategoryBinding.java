/*
 * Wraps the spinner_item_podcast_category layout, whose root is a single TextView. inflate creates
 * it and passes the root to bind. bind does no id lookup: it checks the root for null and uses the
 * root as the category text view.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class SpinnerItemPodcastCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as the root returned by getRoot.
   */
  @NonNull
  public final TextView spinnerItemPodcastCategoryTextView;

  private SpinnerItemPodcastCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItemPodcastCategoryTextView) {
    this.rootView = rootView;
    this.spinnerItemPodcastCategoryTextView = spinnerItemPodcastCategoryTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is attached below, if asked for. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.spinner_item_podcast_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemPodcastCategoryBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just "rootView". There
    // is no id to report, because bind does no lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the category text view
    TextView spinnerItemPodcastCategoryTextView = (TextView) rootView;

    // The cast requires the root to be a TextView; any other type throws a ClassCastException.
    // Both constructor arguments are the same object.
    return new SpinnerItemPodcastCategoryBinding((TextView) rootView,
        spinnerItemPodcastCategoryTextView);
  }
}
