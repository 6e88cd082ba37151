/*
 * Binds the activity_youtube_video_playback layout, whose FrameLayout root is exposed both as the
 * root and as the surface container field, together with the YouTubePlayerView inside it. inflate
 * builds the tree unattached, optionally adds it to the parent, and passes it to bind. bind
 * throws, naming the id, if the player view is not found.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;

import za.co.immedia.alchemy.R;

public final class ActivityYoutubeVideoPlaybackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentVideoPlaybackSurfaceContainer;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so a binding exists only after bind has found the player view.
   */
  private ActivityYoutubeVideoPlaybackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentVideoPlaybackSurfaceContainer,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.fragmentVideoPlaybackSurfaceContainer = fragmentVideoPlaybackSurfaceContainer;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, because the root is added to the
    // parent by hand after inflation.
    View root = inflater.inflate(R.layout.activity_youtube_video_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeVideoPlaybackBinding bind(@NonNull View rootView) {
    // The root view itself is the surface container.
    FrameLayout fragmentVideoPlaybackSurfaceContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // Only the player view needs a lookup, so this is the single point where binding can fail.
      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubeVideoPlaybackBinding((FrameLayout) rootView,
          fragmentVideoPlaybackSurfaceContainer, youtubePlayerView);
    }
    // The message names the id in package:type/name form, as given by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
