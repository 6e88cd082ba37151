/*
 * Wraps the playback_bar_view layout, whose root is a ConstraintLayout. It holds a loading
 * indicator, a playback button, a text switcher and a stream title text view, plus the root itself
 * as the playback container. inflate creates the tree and then calls bind. bind looks up four
 * children by id and throws on the first one it cannot find. The container needs no lookup,
 * because it is simply the root.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import za.co.immedia.alchemy.R;

public final class PlaybackBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final ImageView playbackButton;

  /**
   * Always the same object as the root returned by getRoot, because bind assigns the root to it
   * rather than searching by id.
   */
  @NonNull
  public final ConstraintLayout playbackContainer;

  @NonNull
  public final TextSwitcher playbackTextSwitcher;

  @NonNull
  public final TextView streamTitleTextView;

  private PlaybackBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull ImageView playbackButton,
      @NonNull ConstraintLayout playbackContainer, @NonNull TextSwitcher playbackTextSwitcher,
      @NonNull TextView streamTitleTextView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.playbackButton = playbackButton;
    this.playbackContainer = playbackContainer;
    this.playbackTextSwitcher = playbackTextSwitcher;
    this.streamTitleTextView = streamTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is done afterwards,
    // and only on request.
    View root = inflater.inflate(R.layout.playback_bar_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading indicator id comes from the library module's R class
      id = za.co.immedia.fabrik.maytime.R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.playback_button;
      ImageView playbackButton = rootView.findViewById(id);
      if (playbackButton == null) {
        break missingId;
      }

      // No id check is needed here, since the root cannot be missing. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout playbackContainer = (ConstraintLayout) rootView;

      id = R.id.playback_text_switcher;
      TextSwitcher playbackTextSwitcher = rootView.findViewById(id);
      if (playbackTextSwitcher == null) {
        break missingId;
      }

      id = R.id.stream_title_text_view;
      TextView streamTitleTextView = rootView.findViewById(id);
      if (streamTitleTextView == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root object, so rootView and playbackContainer
      // refer to one view.
      return new PlaybackBarViewBinding((ConstraintLayout) rootView, loadingIndicator, playbackButton,
          playbackContainer, playbackTextSwitcher, streamTitleTextView);
    }
    // Example: if the text switcher lookup returns null, id still holds
    // R.id.playback_text_switcher, and the stream title check after it never runs. The resolved
    // name is taken from the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
