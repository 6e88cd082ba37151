/*
 * Wraps the spinner_podcast_category layout, whose root view is itself a CheckedTextView, in a
 * typed holder so callers reach the text view without a lookup. The inflate overloads build the
 * view and pass it to bind, which casts the root; the root and the text-view field refer to the
 * same object.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class SpinnerPodcastCategoryBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView spinnerPodcastCategoryTextView;

  private SpinnerPodcastCategoryBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView spinnerPodcastCategoryTextView) {
    this.rootView = rootView;
    this.spinnerPodcastCategoryTextView = spinnerPodcastCategoryTextView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand instead. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.spinner_podcast_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPodcastCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text view, so passing any view that is not a CheckedTextView throws
    // ClassCastException here.
    CheckedTextView spinnerPodcastCategoryTextView = (CheckedTextView) rootView;

    return new SpinnerPodcastCategoryBinding((CheckedTextView) rootView,
        spinnerPodcastCategoryTextView);
  }
}
